// Stand-in for the group-class UI library's picture preview: one page per picture; a tap on the picture closes, its save button saves it (not served by any registry).
package com.baijiayun.groupclassui.chat.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import com.baijiayun.groupclassui.R;
import com.baijiayun.livecore.ppt.photoview.PhotoView;
import com.bumptech.glide.Glide;
import groupclass.chat.preview.PreviewCloseClickListener;
import groupclass.chat.preview.SaveImageClickListener;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class ChatPictureViewFragment extends DialogFragment {
    public final List<String> urls = new ArrayList<>();

    public void showToast(String message) { Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout pager = new LinearLayout(inflater.getContext());
        ChatPicturePagerAdapter adapter = new ChatPicturePagerAdapter();
        for (int i = 0; i < urls.size(); i++) adapter.instantiateItem(pager, i);
        return pager;
    }

    public class ChatPicturePagerAdapter {
        public final ChatPictureViewFragment this$0 = ChatPictureViewFragment.this;

        // a local picture is read at once, a remote one through Glide
        public View instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.bjy_group_item_picture_page, container, false);
            PhotoView photoView = page.findViewById(R.id.picture_page_photo);
            String url = urls.get(position);
            if (url.startsWith("http")) Glide.with(photoView).load(url).into(photoView);
            else photoView.setImageURI(Uri.parse(url));
            ViewHolder holder = new ViewHolder();
            photoView.setOnClickListener(new PreviewCloseClickListener(this));
            page.findViewById(R.id.picture_page_save_btn).setOnClickListener(new SaveImageClickListener(this, photoView, holder));
            container.addView(page);
            return page;
        }
    }

    public static class ViewHolder {
        public Disposable disposable;
    }
}
