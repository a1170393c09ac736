/*
 * Lets a teacher or assistant bring a snippet to the front. Its element is moved to the end of the
 * router's snippet view list, and the reordered list is sent as a stick update through the toolbox
 * view model.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SnippetStickConsumer implements Consumer {

    public final SyncContainer container;

    public SnippetStickConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        if (!container.router.getLiveRoom().isTeacherOrAssistant()) {
            return;
        }
        String docId = (String) o;
        LPDocViewUpdateModel model = new LPDocViewUpdateModel();
        model.docId = docId;
        model.action = "stick";
        List<LPDocViewElementModel> list = container.router.getListByKey(EventKey.AllSnippetViewList, LPDocViewElementModel.class);
        // A null id, a missing or empty list, or an id with no matching element returns without
        // sending.
        if (docId == null || list == null || list.isEmpty()) {
            return;
        }
        for (LPDocViewElementModel snippetViewElementModel : list) {
            if (snippetViewElementModel.docId.equals(docId)) {
                // Removing and then adding puts the element last; returning at once avoids
                // iterating the changed list.
                list.remove(snippetViewElementModel);
                list.add(snippetViewElementModel);
                model.all = list;
                container.router.getLiveRoom().getToolBoxVM().requestSnippetViewUpdate(model);
                return;
            }
        }
    }

}
