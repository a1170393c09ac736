// Stand-in for the live-class SDK's document view model: keeps the documents and the last view update in memory and publishes added and deleted documents (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPDocViewUpdateModel;
import com.baijiayun.livecore.models.LPDocumentModel;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocListVM {
    public final List<String> documentIds = new ArrayList<>();
    public LPDocViewUpdateModel docViewUpdate;

    public void requestDocViewUpdate(LPDocViewUpdateModel model) { docViewUpdate = model; }
    public void deleteDocument(String id) {
        if (documentIds.remove(id)) documentDeletes.onNext(Collections.singletonList(id));
    }

    // added and deleted documents, published
    public final PublishSubject<LPDocumentModel> documentAdds = PublishSubject.create();
    public final PublishSubject<List<String>> documentDeletes = PublishSubject.create();

    /** A document the room now holds (an upload that finished, or one another user added). */
    public void addDocument(LPDocumentModel document) {
        documentIds.add(document.id);
        documentAdds.onNext(document);
    }

    public Observable<LPDocumentModel> getObservableOfDocumentAdd() { return documentAdds; }
    public Observable<List<String>> getObservableOfDocumentDelete() { return documentDeletes; }
}
