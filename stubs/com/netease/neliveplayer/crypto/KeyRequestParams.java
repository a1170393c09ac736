// Stands for the NetEase player SDK's parameters of a stream key request.
package com.netease.neliveplayer.crypto;

public class KeyRequestParams {
    public String transferToken;
    public String accid;
    public String token;
    public String appKey;
}
