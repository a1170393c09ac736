// Stand-in for the live UI library's titled window: a title bar whose close button closes it, and counts closes (not served by any registry).
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.liveui.window.WindowCloseClickListener;
import com.baijiayun.liveuibase.R;

public class BaseTitleWindow extends BaseWindow {
    public int closes;

    public BaseTitleWindow(Context context) { super(context); }

    public void onCloseWindow() { closes++; }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.uibase_window_title, null);
        view.findViewById(R.id.base_title_window_close).setOnClickListener(new WindowCloseClickListener(this));
        return view;
    }
}
