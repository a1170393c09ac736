/*
 * Dismisses the picture preview fragment on click, doing the same as PictureCloseClickListener. It
 * allows state loss, so a saved host state does not block the dismissal.
 */
package app.live.chat.preview;

import android.view.View;

import com.baijiayun.live.ui.chat.preview.ChatPictureViewFragment;

public final class PictureDismissClickListener implements View.OnClickListener {
    public final ChatPictureViewFragment fragment;

    public PictureDismissClickListener(ChatPictureViewFragment chatPictureViewFragment) {
        this.fragment = chatPictureViewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
    }
}
