// Stand-in for the live-class SDK's cloud-file view model: keeps the file ids in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import java.util.ArrayList;
import java.util.List;

public class CloudFileVM {
    public final List<String> fileIds = new ArrayList<>();

    public void deleteCloudFile(String fileId) { fileIds.remove(fileId); }

    // the pages of the list asked for
    public int requestedPage;
    public void requestCloudFilePage(int page) { requestedPage = page; }
}
