// Stands for the GSLB SDK's state of a url's lookup.
package com.netease.gslb.sdk;

public enum NELPGslbState {
    WAITING, RUNNING, COMPLETED
}
