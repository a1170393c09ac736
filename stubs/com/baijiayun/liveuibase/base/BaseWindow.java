// Stand-in for the live UI library's window base: a view, its context and a query helper (not served by any registry).
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.baijiayun.liveuibase.utils.QueryPlus;

public class BaseWindow {
    public Context context;
    public View view;
    public QueryPlus $;

    public BaseWindow(Context context) {
        this.context = context;
        this.view = onCreateView(context);
        this.$ = new QueryPlus(view);
    }

    protected View onCreateView(Context context) { return new FrameLayout(context); }

    public View getView() { return view; }

    public String getString(int resId) { return context.getString(resId); }

    public interface OnSingleTapListener {
        void onSingleTapUp(MotionEvent event);
    }
}
