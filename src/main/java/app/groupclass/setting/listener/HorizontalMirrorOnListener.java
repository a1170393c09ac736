/*
 * Turns on horizontal mirroring for the current user when clicked. It swaps the enabled state of
 * the mirror and cancel buttons, sends a request to the live room, and pushes a tip onto the
 * ReminderMessage subject. The request carries both axes, horizontal first, so the vertical value
 * is read from whether the user's number is in the speak queue's vertical set.
 */
package app.groupclass.setting.listener;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

public final class HorizontalMirrorOnListener implements View.OnClickListener {
    public final SettingWindow settingWindow;

    public HorizontalMirrorOnListener(SettingWindow settingWindow) {
        this.settingWindow = settingWindow;
    }

    @Override
    public final void onClick(View view) {
        SettingWindow window = this.settingWindow;
        // With mirroring now on, only the cancel button stays enabled, and it is the only action
        // that can undo the new state.
        window.$.id(R.id.setting_horizontal_mirror_tv).enable(false);
        window.$.id(R.id.setting_cancel_horizontal_mirror_tv).enable(true);
        // keep the current vertical mirror state of this user
        window.iRouter.getLiveRoom()
                .requestMirrorMode(true,
                window.iRouter.getLiveRoom().getSpeakQueueVM().getVerticalMirrorModeSet()
                .contains(window.iRouter.getLiveRoom().getCurrentUser().getNumber()));
        // The tip follows the request call directly and does not depend on any reply from the live
        // room.
        window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                .onNext(window.context.getResources().getString(R.string.bjy_group_open_horizontal_mirror_mode_tip));
    }
}
