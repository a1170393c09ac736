/*
 * Base list adapter built on one item layout; as each view holder is created it binds the row view
 * through data binding, before any item is shown.
 */
package app.adapter.base;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHolderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseHolderAdapter(int layoutResID) {
        // No starting data list is passed; items are supplied later.
        super(layoutResID, null);
    }

    @Override // BaseQuickAdapter
    public void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        DataBindingUtil.bind(holder.itemView);
    }
}
