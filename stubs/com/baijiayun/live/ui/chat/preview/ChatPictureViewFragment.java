// Stand-in for the live UI library's picture preview: the close button or a tap around the picture closes it, a long press on the picture offers to save it (not served by any registry).
package com.baijiayun.live.ui.chat.preview;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import app.live.chat.preview.PictureCloseClickListener;
import app.live.chat.preview.PictureDismissClickListener;
import app.live.chat.preview.PictureLongClickListener;
import com.baijiayun.live.ui.R;
import com.bumptech.glide.Glide;

public class ChatPictureViewFragment extends DialogFragment {
    public String url;
    public String savedUri;

    public void showToast(String message) { Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_chat_picture, container, false);
        ImageView photo = view.findViewById(R.id.chat_picture_photo);
        if (url != null && url.startsWith("http")) Glide.with(photo).load(url).into(photo);
        else if (url != null) photo.setImageURI(Uri.parse(url));
        view.findViewById(R.id.chat_picture_close_btn).setOnClickListener(new PictureCloseClickListener(this));
        view.setOnClickListener(new PictureDismissClickListener(this));
        photo.setOnLongClickListener(new PictureLongClickListener(this));
        return view;
    }

    // the long press: the save dialog offers to save the shown picture
    public void p(View view) {
        new ChatSavePicDialogFragment(this).show(getChildFragmentManager(), "save_picture");
    }

    // adds the shown picture to the gallery and tells where it went
    public void savePicture() {
        ImageView photo = getView().findViewById(R.id.chat_picture_photo);
        if (!(photo.getDrawable() instanceof BitmapDrawable)) return;
        savedUri = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(),
                ((BitmapDrawable) photo.getDrawable()).getBitmap(), System.currentTimeMillis() + ".jpg", null);
        showToast("图片保存在" + savedUri);
    }
}
