// Stand-in for the live-class SDK's LPUploadDocModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPUploadDocModel {
    public int width;
    public int height;
}
