/*
 * On each tap of the bottom speaker button, builds a new volume popup and shows it just above the
 * button. Volume changes are forwarded with the menu window to
 * BottomMenuWindow.handleSpeakerVolume.
 */
package app.groupclass.ui.misc;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.widget.ToggleSpeakerVolumeView;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;

import com.baijiayun.liveuibase.utils.DisplayUtils;

public final class SpeakerVolumePopupClickListener implements View.OnClickListener {
    public final BottomMenuWindow menuWindow;

    public SpeakerVolumePopupClickListener(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void onClick(View view) {
        ToggleSpeakerVolumeView volumeView = new ToggleSpeakerVolumeView(this.menuWindow.getView().getContext());
        // The three listener values reach the handler unchanged; this class does not read them.
        volumeView.setListener((first, second, third) -> {
            BottomMenuWindow.handleSpeakerVolume(this.menuWindow, first, second, third);
        });
        // The same fixed 148 by 20 dp size as the left-menu volume popup, converted to pixels.
        PopupWindow popupWindow = new PopupWindow(volumeView,
                DisplayUtils.dip2px(this.menuWindow.getView().getContext(), 148.0F),
                DisplayUtils.dip2px(this.menuWindow.getView().getContext(), 20.0F));
        popupWindow.setOutsideTouchable(true);
        // Focusable with outside touch enabled, so a tap outside or the back key closes the popup.
        popupWindow.setFocusable(true);
        // A transparent background, so only the volume view is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        View anchor = this.menuWindow.$
                .id(R.id.window_bottom_speaker)
                .view();
        // No horizontal shift; the -60 dp vertical offset places the popup's top 60 dp above the
        // speaker button's bottom edge.
        popupWindow.showAsDropDown(
                anchor, 0,
                -DisplayUtils.dip2px(this.menuWindow.getView().getContext(), 60.0F));
    }
}
