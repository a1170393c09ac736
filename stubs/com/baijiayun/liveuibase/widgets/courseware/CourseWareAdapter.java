// Stand-in for the live UI library's courseware list adapter: keeps the download and upload states in memory (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    // the documents listed, and those the search keeps
    public final List<LPDocumentModel> documents = new ArrayList<>();
    public final List<LPDocumentModel> shownDocuments = new ArrayList<>();
    public String keyword = "";

    public void addDocument(LPDocumentModel document) {
        documents.add(document);
        filter(keyword);
    }

    public void filter(String keyword) {
        this.keyword = keyword;
        shownDocuments.clear();
        for (LPDocumentModel document : documents) {
            if (document.name != null && document.name.contains(keyword)) shownDocuments.add(document);
        }
    }
}
