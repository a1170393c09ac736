/*
 * Holds one document's file path together with an upload status, an animated-PPT flag and an
 * optional user. The status starts at STATUS_UPLOADING and changes only through setStatus.
 */
package com.baijiayun.liveuibase.widgets.courseware.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

@Deprecated
public class UploadingDocumentModel {
    /**
     * These are the status codes the class defines, but setStatus stores any int it is given.
     */
    public static final int STATUS_UPLOADING = 0;
    public static final int STATUS_UPLOAD_FAILED = 1;
    private String filePath;
    private int status = STATUS_UPLOADING;
    private boolean isAnimPPT;
    private IUserModel self;

    public UploadingDocumentModel(String filePath) {
        this.filePath = filePath;
    }

    public UploadingDocumentModel(String filePath, IUserModel self) {
        this.filePath = filePath;
        this.self = self;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAnimPPT() {
        return isAnimPPT;
    }

    public void setAnimPPT(boolean animPPT) {
        isAnimPPT = animPPT;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
