/*
 * RxJava consumer that ignores the emitted value and calls dismissEvaDialog on the stored
 * GroupClassActivity each time an item arrives.
 */
package groupclass.activity;

import com.baijiayun.groupclassui.global.GroupClassActivity;

import io.reactivex.functions.Consumer;

public final class EvaDialogDismissConsumer implements Consumer {
    public final GroupClassActivity activity;

    public EvaDialogDismissConsumer(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.dismissEvaDialog();
    }
}
