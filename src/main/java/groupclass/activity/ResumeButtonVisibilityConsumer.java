package groupclass.activity;

import com.baijiayun.groupclassui.global.GroupClassActivity;

import u.a.c0.g;

public final class ResumeButtonVisibilityConsumer implements g {
    public final GroupClassActivity activity;

    public ResumeButtonVisibilityConsumer(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // True shows the resume button and false hides it; a null value throws
        // NullPointerException on unboxing.
        if (bool.booleanValue()) {
            this.activity.showResumeButton();
        } else {
            this.activity.hideResumeButton();
        }
    }
}
