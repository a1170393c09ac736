/*
 * Shows each attachment as one row of the item_attachment layout, with its name on the
 * attachment_btn view; the adapter starts with a null data list.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.Attachment;

public final class AttachmentAdapter extends BaseQuickAdapter {
    public AttachmentAdapter() {
        super(R.layout.item_attachment, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Every item must be an Attachment, or this cast throws ClassCastException.
        Attachment attachment = (Attachment) obj;
        baseViewHolder.setText(R.id.attachment_btn, attachment.getName());
    }
}
