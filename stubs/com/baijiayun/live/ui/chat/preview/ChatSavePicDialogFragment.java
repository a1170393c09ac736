// Stand-in for the live UI library's save-picture dialog: save hands back to the preview, cancel closes (not served by any registry).
package com.baijiayun.live.ui.chat.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.live.chat.preview.SavePicDismissClickListener;
import com.baijiayun.live.ui.R;

public class ChatSavePicDialogFragment extends DialogFragment {
    public final ChatPictureViewFragment preview;

    public ChatSavePicDialogFragment(ChatPictureViewFragment preview) { this.preview = preview; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_save_picture, container, false);
        view.findViewById(R.id.save_picture_save_btn).setOnClickListener(v -> {
            preview.savePicture();
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.save_picture_cancel_btn).setOnClickListener(new SavePicDismissClickListener(this));
        return view;
    }
}
