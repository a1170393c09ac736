/*
 * On click it swaps the icons: the accept and reject handles appear and the help icon is hidden.
 * The agree and disagree listeners later hide the handles again.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

/*
* 
* 显示操作同意拒绝辅导提问icon
* */
public final class TutorHandleShowClickListener implements View.OnClickListener {

    public final StudyVideoWindow window;

    public TutorHandleShowClickListener(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        window.showTutorHandleIcon(true);
        window.showTutorHelpIcon(false);
    }
}
