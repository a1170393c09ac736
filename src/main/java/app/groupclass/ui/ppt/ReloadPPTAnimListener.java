/*
 * Dialog click handler that reloads the animated PPT in the window's pptView, when present, and
 * dismisses the dialog either way, mirroring DisablePPTAnimListener's guard and dismissal.
 */
package app.groupclass.ui.ppt;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.ppt.PPTWindow$3;

public final class ReloadPPTAnimListener implements DialogInterface.OnClickListener {
    public final PPTWindow$3 window;

    public ReloadPPTAnimListener(PPTWindow$3 window) {
        this.window = window;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.window.this$0.pptView != null) {
            this.window.this$0.pptView.reloadAnimPPT();
        }
        dialog.dismiss();
    }
}
