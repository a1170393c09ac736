// Stand-in for the live-class SDK's LPDocumentModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPDocumentModel {
    public String id;
    public String name;
}
