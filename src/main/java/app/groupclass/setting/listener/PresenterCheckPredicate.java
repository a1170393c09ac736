/*
 * Filters a stream so items pass only while the live room's current user is the presenter, as the
 * speak queue view model judges it. The emitted item itself is ignored, and the check is made
 * again for every item, so the result follows changes of presenter between emissions.
 */
package app.groupclass.setting.listener;

import com.baijiayun.groupclassui.window.setting.SettingWindow;

import io.reactivex.functions.Predicate;

public final class PresenterCheckPredicate implements Predicate {
    public final SettingWindow settingWindow;

    public PresenterCheckPredicate(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final boolean test(Object object) {
        return this.settingWindow.iRouter.getLiveRoom().getSpeakQueueVM()
                .isPresenterUser(this.settingWindow.iRouter.getLiveRoom().getCurrentUser());
    }
}
