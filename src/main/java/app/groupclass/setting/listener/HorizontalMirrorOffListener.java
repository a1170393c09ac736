/*
 * Turns off horizontal mirroring for the current user when clicked. It flips which of the two
 * horizontal mirror buttons is enabled, sends a mirror request to the live room, and then pushes a
 * tip onto the ReminderMessage subject. requestMirrorMode always takes both axes, horizontal first
 * and vertical second, so the vertical value has to be rebuilt from the speak queue's vertical
 * set.
 */
package app.groupclass.setting.listener;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

public final class HorizontalMirrorOffListener implements View.OnClickListener {
    public final SettingWindow settingWindow;

    public HorizontalMirrorOffListener(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final void onClick(View view) {
        SettingWindow window = this.settingWindow;
        // With mirroring now off, enabling the mirror button and disabling the cancel button
        // leaves only the action that changes the new state clickable.
        window.$.id(R.id.setting_horizontal_mirror_tv).enable(true);
        window.$.id(R.id.setting_cancel_horizontal_mirror_tv).enable(false);
        // keep the current vertical mirror state of this user
        window.iRouter.getLiveRoom()
                .requestMirrorMode(false,
                window.iRouter.getLiveRoom().getSpeakQueueVM().getVerticalMirrorModeSet()
                .contains(window.iRouter.getLiveRoom().getCurrentUser().getNumber()));
        // The tip is sent as soon as requestMirrorMode returns, and nothing here waits for or
        // checks a reply.
        window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                .onNext(window.context.getResources().getString(R.string.bjy_group_close_horizontal_mirror_mode_tip));
    }
}
