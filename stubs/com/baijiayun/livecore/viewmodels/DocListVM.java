// Stand-in for the live-class SDK's document view model: keeps the documents and the last view update in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import java.util.ArrayList;
import java.util.List;

public class DocListVM {
    public final List<String> documentIds = new ArrayList<>();
    public LPDocViewUpdateModel docViewUpdate;

    public void requestDocViewUpdate(LPDocViewUpdateModel model) { docViewUpdate = model; }
    public void deleteDocument(String id) { documentIds.remove(id); }
}
