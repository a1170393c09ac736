package app.knowledge.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.ChapterItem;

import app.adapter.BaseListAdapter;
import app.core2.AppRequestBuilder;
import app.core2.AppRequestManager;

import e.a.a.a.a.b.e_2;

/**
 * List adapter that shows each ChapterItem's name beside a center-cropped image.
 */
public final class ChapterAdapter extends BaseListAdapter implements e_2 {
    public ChapterAdapter() {
        super(R.layout.item_knowledge_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Each item must be a ChapterItem, or the cast throws.
        ChapterItem chapterItem = (ChapterItem) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imageView);
        Context context = getContext();
        // Center-cropped image request with loading and error placeholders
        RequestBuilder requestBuilder = ((AppRequestManager) Glide.with(context)).newRequest();
        requestBuilder.load("");
        ((AppRequestBuilder) ((AppRequestBuilder) requestBuilder).centerCrop()).placeholder(R.drawable.image_loading_2).error(R.drawable.image_error_2).into(imageView);
        baseViewHolder.setText(R.id.textView, chapterItem.getName());
    }

}
