/*
 * Turns on vertical mirroring for the current user when clicked. It disables the mirror button,
 * enables the cancel button, requests the new mode, and posts a tip on the ReminderMessage
 * subject. The argument order is horizontal then vertical, so true goes second. The horizontal
 * value is taken from whether the user's number appears in the speak queue's horizontal set.
 */
package app.groupclass.setting.listener;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

public final class VerticalMirrorOnListener implements View.OnClickListener {
    public final SettingWindow settingWindow;

    public VerticalMirrorOnListener(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final void onClick(View view) {
        SettingWindow window = this.settingWindow;
        // Only the cancel button remains enabled, and it is the one action that undoes the new
        // state.
        window.$.id(R.id.setting_vertical_mirror_tv).enable(false);
        window.$.id(R.id.setting_cancel_vertical_mirror_tv).enable(true);
        // keep the current horizontal mirror state of this user
        window.iRouter.getLiveRoom()
                .requestMirrorMode(window.iRouter.getLiveRoom().getSpeakQueueVM().getHorizontalMirrorModeSet()
                .contains(window.iRouter.getLiveRoom().getCurrentUser().getNumber()), true);
        // The tip is sent without waiting for any reply to the request.
        window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                .onNext(window.context.getResources().getString(R.string.bjy_group_open_vertical_mirror_mode_tip));
    }
}
