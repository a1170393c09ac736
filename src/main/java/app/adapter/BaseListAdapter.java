/*
 * Generic base adapter that binds items of type T to one row layout and carries a public slot for
 * a RecyclerView skeleton screen.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

public abstract class BaseListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RecyclerViewSkeletonScreen extraView;

    public BaseListAdapter(int layoutRes) {
        super(layoutRes);
    }
}
