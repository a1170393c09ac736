/*
 * Popup that lists SyncFilter items in a RecyclerView dropped below an anchor view. It owns two
 * adapters that draw rows the same way through row and bindRow. setData puts the first adapter in
 * a four-column grid, while the second is left for callers to attach. Each adapter keeps a
 * reference to this popup and gives row clicks to its own click listener class, built with the
 * adapter, the item and the holder.
 */
package com.weldania.view.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltedex.common.vo.SyncFilter;
import com.welnetro.student.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.spinner.listener.FirstFilterClickListener;
import ui.spinner.listener.SecondFilterClickListener;

/**
 * 下拉筛选: a drop-down list of filters under an anchor. Grades and subjects go through setData
 * (four columns); callers fill the two-column {@link #adapter} themselves for long names. A pick
 * marks its row and reports the filter and the whole list to {@link #listener}.
 */
public final class SyncFilterPop extends PopupWindow {
    public final Context context;
    public final RecyclerView rv;
    public final FirstFilterAdapter firstAdapter;
    public final SecondFilterAdapter adapter;
    /**
     * Null until a caller sets it.
     */
    public Function2<SyncFilter, List<SyncFilter>, Unit> listener;

    public SyncFilterPop(Context context) {
        super(context);
        this.context = context;
        this.rv = new RecyclerView(context);
        this.rv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        this.firstAdapter = new FirstFilterAdapter(this);
        this.adapter = new SecondFilterAdapter(this);
        setContentView(rv);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, even a transparent one, together with outside-touchable lets a touch
        // outside dismiss the popup; focusable lets back close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public final void setData(List<SyncFilter> data) {
        // Sets both the layout manager and the adapter on each call, replacing whatever a caller
        // put on rv before.
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        rv.setAdapter(firstAdapter);
        firstAdapter.setNewInstance(data);
    }

    public final void show(View anchor) {
        // Opens below the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }

    /** One filter as a centred label; the selected one in the primary colour. */
    static void bindRow(BaseViewHolder holder, SyncFilter item) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(item.getName());
        // The colour follows getSelected at bind time, so a changed selection shows only after the
        // row is bound again.
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), item.getSelected() ? R.color.colorPrimary : R.color.title));
    }

    static TextView row(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        // 10 dp in pixels; at density 3.0 that is 30 px on each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        // Full width fills its grid cell, so centre gravity places the text in the middle of the
        // cell.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public static final class FirstFilterAdapter extends BaseQuickAdapter<SyncFilter, BaseViewHolder> {
        public final SyncFilterPop syncFilterPop;

        public FirstFilterAdapter(SyncFilterPop syncFilterPop) {
            // Layout id 0, since onCreateDefViewHolder builds each row in code instead of
            // inflating one.
            super(0);
            this.syncFilterPop = syncFilterPop;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(row(parent));
        }

        @Override
        protected void convert(BaseViewHolder holder, SyncFilter item) {
            bindRow(holder, item);
            // A new listener is set on each bind, so it holds the item now shown in this row.
            holder.itemView.setOnClickListener(new FirstFilterClickListener(this, item, holder));
        }
    }

    public static final class SecondFilterAdapter extends BaseQuickAdapter<SyncFilter, BaseViewHolder> {
        public final SyncFilterPop syncFilterPop;

        public SecondFilterAdapter(SyncFilterPop syncFilterPop) {
            super(0);
            this.syncFilterPop = syncFilterPop;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(row(parent));
        }

        @Override
        protected void convert(BaseViewHolder holder, SyncFilter item) {
            bindRow(holder, item);
            holder.itemView.setOnClickListener(new SecondFilterClickListener(this, item, holder));
        }
    }
}
