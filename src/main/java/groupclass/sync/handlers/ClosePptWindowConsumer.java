/*
 * RxJava consumer that takes a List of window ids and asks the SyncContainer's router to close the
 * PPT window for each one.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.BaseLayer;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ClosePptWindowConsumer implements Consumer {
    public final SyncContainer container;

    @Override
    public final void accept(Object obj) {
        BaseLayer layer = this.container;
        for (Object id : (List) obj) {
            // Each id gets its own ClosePPTWindow event with true as the second Tuple value, in
            // list order; an empty list emits nothing, and a non-String element throws at the
            // cast.
            layer.router.getSubjectByKey(EventKey.ClosePPTWindow).onNext(new PPTWindow.Tuple((String) id, true));
        }
    }

    public ClosePptWindowConsumer(SyncContainer container) {
        this.container = container;
    }
}
