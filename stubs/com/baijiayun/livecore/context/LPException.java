// Stand-in for the live-class SDK's error (not served by any registry).
package com.baijiayun.livecore.context;

public class LPException extends Exception {
    private int errorCode;

    public LPException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public LPException(String message) { super(message); }
}
