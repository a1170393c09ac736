/*
 * Brings a document view to the top when a teacher or assistant sticks it. The element is moved to
 * the end of the shared doc view list, and the whole reordered list is sent as a stick update.
 * Students, preview ids and unknown ids send nothing.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DocStickConsumer implements Consumer {

    public final SyncContainer container;

    public DocStickConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        if (!container.router.getLiveRoom().isTeacherOrAssistant()) {
            return;
        }
        String docId = (String) o;
        // Ids containing "_preview" are skipped before the list is read.
        if (docId != null && docId.contains("_preview")) {
            return;
        }
        LPDocViewUpdateModel model = new LPDocViewUpdateModel();
        model.docId = docId;
        model.action = "stick";
        List<LPDocViewElementModel> list = container.router.getListByKey(EventKey.AllDocViewList, LPDocViewElementModel.class);
        if (docId == null || list == null || list.isEmpty()) {
            return;
        }
        for (LPDocViewElementModel docViewElementModel : list) {
            if (docViewElementModel.docId.equals(docId)) {
                // Removing and then appending puts the element last. The loop returns at once, so
                // the list is not iterated after it has changed.
                list.remove(docViewElementModel);
                list.add(docViewElementModel);
                model.all = list;
                container.router.getLiveRoom().getDocListVM().requestDocViewUpdate(model);
                return;
            }
        }
    }

}
