/*
 * Dismisses the save-picture dialog fragment when its view is clicked. It allows state loss, so
 * the call goes through even after the host has saved its instance state.
 */
package app.live.chat.preview;

import android.view.View;

import com.baijiayun.live.ui.chat.preview.ChatSavePicDialogFragment;

public final class SavePicDismissClickListener implements View.OnClickListener {

    public final ChatSavePicDialogFragment fragment;

    public SavePicDismissClickListener(ChatSavePicDialogFragment chatSavePicDialogFragment) {
        this.fragment = chatSavePicDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }

}
