package app.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public abstract class BaseHolderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseHolderAdapter(int layoutResID) {
        super(layoutResID);
    }

    @Override // BaseQuickAdapter
    public void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        DataBindingUtil.bind(holder.itemView);
    }
}
