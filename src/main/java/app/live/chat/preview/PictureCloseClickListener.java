/*
 * Closes the picture preview fragment when its view is clicked. It uses dismissAllowingStateLoss,
 * so dismissal still proceeds after the host's state has been saved.
 */
package app.live.chat.preview;

import android.view.View;

import com.baijiayun.live.ui.chat.preview.ChatPictureViewFragment;

public final class PictureCloseClickListener implements View.OnClickListener {
    public final ChatPictureViewFragment fragment;

    public PictureCloseClickListener(ChatPictureViewFragment chatPictureViewFragment) {
        this.fragment = chatPictureViewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
    }
}
