package groupclass.activity;

import com.baijiayun.groupclassui.global.GroupClassActivity;

import u.a.c0.g;

public final class EvaDialogDismissConsumer implements g {
    public final GroupClassActivity activity;

    public EvaDialogDismissConsumer(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored; each emission calls dismissEvaDialog on the activity.
        this.activity.dismissEvaDialog();
    }
}
