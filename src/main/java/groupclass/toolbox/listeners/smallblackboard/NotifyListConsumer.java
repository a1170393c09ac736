/*
 * RxJava consumer that refreshes the small blackboard window's list each time a List is emitted.
 * The list's contents are not passed on; only the signal matters.
 */
package groupclass.toolbox.listeners.smallblackboard;

import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class NotifyListConsumer implements Consumer {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void accept(Object value) {
        SmallBlackboardWindow smallBlackboardWindow = this.smallBlackboardWindow;
        // Any value that is not a List throws ClassCastException here, before the refresh.
        List list = (List) value;
        smallBlackboardWindow.notifyList();
    }

    public NotifyListConsumer(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
