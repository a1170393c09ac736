// Stand-in for the live UI library's picture preview (not served by any registry).
package com.baijiayun.live.ui.chat.preview;

import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import io.reactivex.disposables.Disposable;

public class ChatPictureViewFragment extends DialogFragment {
    public void showToast(String message) { Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show(); }

    public class ChatPicturePagerAdapter {
        public final ChatPictureViewFragment this$0 = ChatPictureViewFragment.this;
    }

    public static class ViewHolder {
        public Disposable disposable;
    }
}
