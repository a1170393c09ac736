/*
 * On each tap of the left menu speaker, builds a new volume popup and shows it beside the speaker
 * icon. Changes from the volume view are forwarded to LeftMenuWindow.handleSpeakerVolume with the
 * menu window as first argument.
 */
package app.groupclass.ui.misc;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.widget.ToggleSpeakerVolumeView;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.liveuibase.utils.DisplayUtils;

public final class LeftMenuSpeakerVolumeClickListener implements View.OnClickListener {
    public final LeftMenuWindow menuWindow;

    public LeftMenuSpeakerVolumeClickListener(LeftMenuWindow leftMenuWindow) {
        this.menuWindow = leftMenuWindow;
    }

    @Override
    public final void onClick(View view) {
        ToggleSpeakerVolumeView volumeView = new ToggleSpeakerVolumeView(this.menuWindow.getView().getContext());
        // The three listener values are passed through unchanged; this class does not read them.
        volumeView.setListener((first, second, third) -> {
            LeftMenuWindow.handleSpeakerVolume(this.menuWindow, first, second, third);
        });
        // The left menu's width in pixels, used as the horizontal offset so the popup opens just
        // right of the menu.
        int padding = this.menuWindow.getView().getContext().getResources().getDimensionPixelSize(R.dimen.bjysc_left_menu_width);
        // Fixed popup size of 148 by 20 dp, converted to pixels for the current display.
        PopupWindow popupWindow = new PopupWindow(volumeView, DisplayUtils.dip2px(this.menuWindow.getView().getContext(), 148F), DisplayUtils.dip2px(this.menuWindow.getView().getContext(), 20F));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A fully transparent background, so only the volume view itself is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // The y offset lifts the popup above the icon's bottom edge by half of its height plus the
        // padding; with height 40 px and padding 60 px this is -(100)/2 = -50. Integer division
        // truncates, so 101 also gives -50.
        popupWindow.showAsDropDown(
                this.menuWindow.$.id(R.id.iv_speaker).view(),
                padding,
                -(popupWindow.getHeight() + padding) / 2);
    }
}
