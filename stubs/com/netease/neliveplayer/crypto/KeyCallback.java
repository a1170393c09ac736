// Stands for the NetEase player SDK's callback of a stream key request.
package com.netease.neliveplayer.crypto;

public interface KeyCallback {
    void onResult(int status, byte[] key);
}
