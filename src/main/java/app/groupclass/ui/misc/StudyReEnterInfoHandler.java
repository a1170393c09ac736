/*
 * Does the same as StudyReEnterInfoConsumer: takes an LPStudyReEnterInfo and posts its code on
 * StudyReEnterRoom. A value of another type fails the cast.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;

import io.reactivex.functions.Consumer;

public final class StudyReEnterInfoHandler implements Consumer {
    public final BottomMenuWindow menuWindow;

    public StudyReEnterInfoHandler(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void accept(Object obj) {
        LPStudyReEnterInfo lPStudyReEnterInfo = (LPStudyReEnterInfo) obj;
        // Only the code field is passed on; the rest of the info object is dropped.
        this.menuWindow.iRouter.getSubjectByKey(EventKey.StudyReEnterRoom).onNext(lPStudyReEnterInfo.code);

    }
}
