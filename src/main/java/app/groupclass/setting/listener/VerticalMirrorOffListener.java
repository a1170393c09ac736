/*
 * Turns off vertical mirroring for the current user when clicked. It swaps the enabled state of
 * the vertical mirror and cancel buttons, sends a mirror request, and posts a tip on the
 * ReminderMessage subject. requestMirrorMode takes horizontal first and vertical second, so false
 * goes in the second slot. The first slot comes from whether the user's number is in the
 * horizontal set.
 */
package app.groupclass.setting.listener;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

public final class VerticalMirrorOffListener implements View.OnClickListener {
    public final SettingWindow settingWindow;

    public VerticalMirrorOffListener(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final void onClick(View view) {
        SettingWindow window = this.settingWindow;
        // Mirroring is now off, so the mirror button becomes clickable again and the cancel button
        // is disabled.
        window.$.id(R.id.setting_vertical_mirror_tv).enable(true);
        window.$.id(R.id.setting_cancel_vertical_mirror_tv).enable(false);
        // keep the current horizontal mirror state of this user
        window.iRouter.getLiveRoom()
                .requestMirrorMode(window.iRouter.getLiveRoom().getSpeakQueueVM().getHorizontalMirrorModeSet()
                .contains(window.iRouter.getLiveRoom().getCurrentUser().getNumber()), false);
        // The tip is emitted right after the request call, without waiting for any reply.
        window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                .onNext(window.context.getResources().getString(R.string.bjy_group_close_vertical_mirror_mode_tip));
    }
}
