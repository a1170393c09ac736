/*
 * On a long click in the picture preview, passes the pressed view to the fragment's p. It returns
 * true, so the long press is consumed and no normal click follows it.
 */
package app.live.chat.preview;

import android.view.View;

import com.baijiayun.live.ui.chat.preview.ChatPictureViewFragment;

public final class PictureLongClickListener implements View.OnLongClickListener {
    public final ChatPictureViewFragment fragment;

    public PictureLongClickListener(ChatPictureViewFragment chatPictureViewFragment) {
        this.fragment = chatPictureViewFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.p(view);
        return true;
    }
}
