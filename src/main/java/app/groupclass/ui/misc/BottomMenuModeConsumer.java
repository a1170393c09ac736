/*
 * RxJava consumer of study-room mode changes: for a student user it first switches the bottom menu
 * window to the student view, then for every user type shows the gallery model for the new mode.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.livecore.context.LPConstants;


import io.reactivex.functions.Consumer;

public final class BottomMenuModeConsumer implements Consumer {
    public final BottomMenuWindow window;

    public BottomMenuModeConsumer(BottomMenuWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Object studyRoomMode) {
        LPConstants.StudyRoomMode mode = (LPConstants.StudyRoomMode) studyRoomMode;
        if (this.window.iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
            this.window.showStudentView();
        }
        this.window.showStudyGalleryModel(mode);
    }
}
