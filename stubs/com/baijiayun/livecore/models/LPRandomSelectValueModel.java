// Stand-in for the live-class SDK's random select request: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

public class LPRandomSelectValueModel {
    public String selectedUserNumber;
}
