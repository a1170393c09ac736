// Stand-in for the live-class SDK's translation progress: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

public class LPDocTranslateProgressModel {
    public int code;
    public String message;

    public LPDocTranslateProgressModel(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
