// Stand-in for the live-class SDK's uploading document: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

public class LPUploadingDocumentModel {
    public String fileId;
    public String filePath;
}
