/*
 * Click handler that hides the tutor accept and reject icons on a study video window. It then
 * tells the study room view model to accept the tutoring request for that window's user.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

/*
* 
* 同意辅导
* */
public final class AgreeTutorClickListener implements View.OnClickListener {

    public final StudyVideoWindow window;

    public AgreeTutorClickListener(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        window.showTutorHandleIcon(false);
        window.iRouter.getLiveRoom().getStudyRoomVM().agreeTutorApply(window.getUserId());
    }
}
