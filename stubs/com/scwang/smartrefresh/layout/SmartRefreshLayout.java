// Stand-in for SmartRefreshLayout 1.x (served by no registry): a frame around one scrolling child
// that calls its OnRefreshListener when the child is pulled down from its top.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a refresh as a pull would. */
    public boolean autoRefresh() {
        if (refreshing || listener == null) return false;
        // No header is drawn or animated here, unlike SmartRefreshLayout, which shows one while
        // refreshing.
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        boolean atTop = child == null || !child.canScrollVertically(-1);
        // Unlike the library, a pull up at the list's end is never caught, so loading more starts
        // only through autoLoadMore().
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && atTop && ev.getY() - downY > getHeight() / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) autoRefresh();
        return true;
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loading;

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Asks for the next page as a pull past the end of the list would. */
    public boolean autoLoadMore() {
        if (loading || loadMoreListener == null) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
