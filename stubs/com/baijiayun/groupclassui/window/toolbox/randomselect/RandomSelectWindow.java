// Stand-in for the group-class UI library's random select window: its button asks for another draw (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.randomselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import groupclass.toolbox.listeners.randomselect.RandomSelectClickListener;

public class RandomSelectWindow extends BaseWindow {
    public RandomSelectWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bjy_group_window_random_select, null);
        view.findViewById(R.id.random_select_again_btn).setOnClickListener(new RandomSelectClickListener(this));
        return view;
    }
}
