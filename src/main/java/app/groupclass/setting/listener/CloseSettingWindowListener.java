/*
 * Asks for the settings window to close by pushing false onto the router's SettingWindow subject.
 * The listener touches no views itself, so what happens next depends on that subject's
 * subscribers.
 */
package app.groupclass.setting.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

public final class CloseSettingWindowListener implements View.OnClickListener {
    public final SettingWindow settingWindow;

    public CloseSettingWindowListener(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final void onClick(View view) {
        this.settingWindow.iRouter.getSubjectByKey(EventKey.SettingWindow).onNext(false);
    }
}
