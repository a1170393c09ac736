// Stand-in for the live UI library's courseware list adapter: keeps the download and upload states in memory (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import java.util.HashMap;
import java.util.Map;

public class CourseWareAdapter {
    public final Map<String, BaseUIConstant.HomeworkDownloadState> downloadStates = new HashMap<>();
    public final Map<String, Float> downloadProgress = new HashMap<>();
    public final Map<LPUploadingDocumentModel, BaseUIConstant.FileUploadState> uploadStates = new HashMap<>();
    public final Map<LPUploadingDocumentModel, LPDocTranslateProgressModel> translateProgress = new HashMap<>();
    public final Map<String, Object> uploads = new HashMap<>();

    public void updateDownloadState(String fileId, BaseUIConstant.HomeworkDownloadState state, float progress) {
        downloadStates.put(fileId, state);
        downloadProgress.put(fileId, progress);
    }

    public void cancelDownload(String fileId) {
        downloadStates.remove(fileId);
        downloadProgress.remove(fileId);
    }

    public void updateUploadState(LPUploadingDocumentModel document, BaseUIConstant.FileUploadState state, LPDocTranslateProgressModel progress) {
        uploadStates.put(document, state);
        translateProgress.put(document, progress);
    }

    public void removeUpload(String uploadId) { uploads.remove(uploadId); }
}
