// Stand-in for the live UI library's save-picture dialog (not served by any registry).
package com.baijiayun.live.ui.chat.preview;

import androidx.fragment.app.DialogFragment;

public class ChatSavePicDialogFragment extends DialogFragment {
}
