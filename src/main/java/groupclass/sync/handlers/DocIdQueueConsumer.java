/*
 * Records the id of each received document in a shared concurrent queue and skips ids already
 * present, so the queue holds each id once, in order of first arrival.
 */
package groupclass.sync.handlers;

import com.baijiayun.livecore.models.LPDocumentModel;

import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.functions.Consumer;

public final class DocIdQueueConsumer implements Consumer {

    public final ConcurrentLinkedQueue<String> docIds;

    public DocIdQueueConsumer(ConcurrentLinkedQueue<String> docIds) {
        this.docIds = docIds;
    }

    @Override
    public void accept(Object o) {
        LPDocumentModel docModel = (LPDocumentModel) o;
        String docId = docModel.id;
        if (!docIds.contains(docId)) {
            docIds.add(docId);
        }
    }
}
