/*
 * Every tutor message that reaches this consumer makes the window show its help icon, without
 * reading the message's contents. The handle-show listener is what hides the icon again.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;

import io.reactivex.functions.Consumer;

/*
* 
* 显示老师辅导按钮
* */
public final class TutorHelpShowConsumer implements Consumer<LPStudyRoomTutorModel> {

    public final StudyVideoWindow window;

    public TutorHelpShowConsumer(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(LPStudyRoomTutorModel model) {
        window.showTutorHelpIcon(true);
    }
}
