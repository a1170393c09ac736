package app.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import m.y.c.j;

import r.k.e_2;

public abstract class BaseHolderAdapter<T> extends e.a.a.a.a.a<T, BaseViewHolder> {
    public BaseHolderAdapter(int layoutResID) {
        super(layoutResID, null, 2, null);
    }

    @Override // e.a.a.a.a.a
    public void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        j.e(holder, "viewHolder");
        e_2.a(holder.itemView);
    }
}
