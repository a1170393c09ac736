// Stand-in for the live-class SDK's LPCloudFileModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.file.cloudfile;

public class LPCloudFileModel {
    public String fileId;
    public String getFileId() { return fileId; }
}
