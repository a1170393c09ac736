/*
 * Turns a move or scale gesture on a document window into a reposition update for the whole
 * document view list. The matching element in the container's list is edited in place with the
 * gesture's pixel values divided by the container size. The full list is then sent through the doc
 * list view model. Other actions, an empty list or an unknown document id send nothing.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPDocViewUpdateModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DocRepositionConsumer implements Consumer {

    public final SyncContainer container;

    public DocRepositionConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        PPTWindow.Tuple tuple = (PPTWindow.Tuple) o;
        List<LPDocViewElementModel> list = container.getAllDocList();
        if (list == null || list.isEmpty()) {
            return;
        }
        LPDocViewUpdateModel model = new LPDocViewUpdateModel();
        model.docId = tuple.docId;
        model.action = "reposition";
        boolean found = false;
        //移动事件
        if (tuple.action.equals("move")) {
            for (LPDocViewElementModel view : list) {
                if (view.docId.equals(tuple.docId)) {
                    // For a move, the tuple's width and height carry the new position: for
                    // example, 400 px in a 1600 px wide container gives an x of "0.25".
                    view.x = String.valueOf((float) tuple.width / container.getWidth());
                    view.y = String.valueOf((float) tuple.height / container.getHeight());
                    found = true;
                    break;
                }
            }
        } else if (tuple.action.equals("scale")) {//缩放事件
            for (LPDocViewElementModel view : list) {
                if (view.docId.equals(tuple.docId)) {
                    // The size is stored as a fraction of the container, written as text, just
                    // like the position.
                    view.width = String.valueOf((float) tuple.width / container.getWidth());
                    view.height = String.valueOf((float) tuple.height / container.getHeight());
                    found = true;
                    break;
                }
            }
        } else {
            return;
        }
        // no update is sent for a document that is not in the list
        if (!found) {
            return;
        }
        model.all = list;
        container.router.getLiveRoom().getDocListVM().requestDocViewUpdate(model);
    }
}
