/*
 * RxJava consumer mapping each emitted Boolean onto the stored GroupClassActivity's resume button:
 * true shows it, false hides it.
 */
package groupclass.activity;

import com.baijiayun.groupclassui.global.GroupClassActivity;

import io.reactivex.functions.Consumer;

public final class ResumeButtonVisibilityConsumer implements Consumer {
    public final GroupClassActivity activity;

    public ResumeButtonVisibilityConsumer(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null item fails at unboxing and a non-Boolean one at the cast, so neither method runs.
        if (bool.booleanValue()) {
            this.activity.showResumeButton();
        } else {
            this.activity.hideResumeButton();
        }
    }
}
