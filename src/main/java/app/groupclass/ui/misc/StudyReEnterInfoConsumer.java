/*
 * Forwards the code from each LPStudyReEnterInfo it receives to the StudyReEnterRoom subject. A
 * value of any other type fails the cast with a ClassCastException.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;

import io.reactivex.functions.Consumer;

public final class StudyReEnterInfoConsumer implements Consumer {
    public final BottomMenuWindow menuWindow;

    public StudyReEnterInfoConsumer(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        this.menuWindow.iRouter.getSubjectByKey(EventKey.StudyReEnterRoom).onNext(((LPStudyReEnterInfo) obj).code);
    }
}
