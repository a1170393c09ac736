package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.widget.ExtraView;

/**
 * Base for list adapters that build every item from one layout resource.
 */
public abstract class BaseListAdapter<T> extends e.a.a.a.a.a<T, BaseViewHolder> {
    public ExtraView extraView;

    public BaseListAdapter(int layoutRes) {
        super(layoutRes, null, 2, null);
    }
}
