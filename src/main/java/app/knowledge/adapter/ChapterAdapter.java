/*
 * Binds chapter items to rows of the knowledge list layout, each with a center-cropped image shown
 * through Glide with loading and error placeholders and the chapter name as text.
 */
package app.knowledge.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.ChapterItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.adapter.BaseListAdapter;

/**
 * Extends BaseListAdapter so a skeleton screen can be kept with the adapter, and implements
 * LoadMoreModule so the base adapter can page in more chapters.
 */
public final class ChapterAdapter extends BaseListAdapter<ChapterItem> implements LoadMoreModule {
    public ChapterAdapter() {
        super(R.layout.item_knowledge_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChapterItem chapterItem) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imageView);
        Context context = getContext();
        // Center-cropped image request with loading and error placeholders
        Glide.with(context).load("").centerCrop().placeholder(R.drawable.image_loading_2).error(R.drawable.image_error_2).into(imageView);
        // The text is the chapter name, set after the image request is started.
        baseViewHolder.setText(R.id.textView, chapterItem.getName());
    }

}
