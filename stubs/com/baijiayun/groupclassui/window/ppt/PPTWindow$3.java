// Stand-in for the group-class UI library's document window listener (an inner class of the window): asks what to do when an animated page fails to load (not served by any registry).
package com.baijiayun.groupclassui.window.ppt;

import android.app.AlertDialog;
import app.groupclass.ui.ppt.DisablePPTAnimListener;
import app.groupclass.ui.ppt.ReloadPPTAnimListener;
import com.baijiayun.livecore.ppt.PPTView;

public class PPTWindow$3 implements PPTView.OnAnimPPTLoadErrorListener {
    public final PPTWindow this$0;
    public PPTWindow$3(PPTWindow window) { this$0 = window; }

    @Override
    public void onAnimPPTLoadError(int code, String message) {
        new AlertDialog.Builder(this$0.context)
                .setMessage(message)
                .setPositiveButton("重新加载", new ReloadPPTAnimListener(this))
                .setNegativeButton("关闭动画", new DisablePPTAnimListener(this))
                .show();
    }
}
