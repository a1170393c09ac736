/*
 * Click handler that hides the tutor accept and reject icons on the study video window. It then
 * sends a rejection of the tutoring request for that window's user to the study room view model.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

/*
* 拒绝辅导
* */
public final class DisagreeTutorClickListener implements View.OnClickListener {

    public final StudyVideoWindow window;

    public DisagreeTutorClickListener(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        window.showTutorHandleIcon(false);
        window.iRouter.getLiveRoom().getStudyRoomVM().disagreeTutorApply(window.getUserId());
    }
}
