/*
 * Dialog click handler that turns off animated PPT on the window's pptView, if one exists, and
 * then dismisses the dialog.
 */
package app.groupclass.ui.ppt;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.ppt.PPTWindow$3;

public final class DisablePPTAnimListener implements DialogInterface.OnClickListener {
    public final PPTWindow$3 window;

    public DisablePPTAnimListener(PPTWindow$3 window) {
        this.window = window;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.window.this$0.pptView != null) {
            this.window.this$0.pptView.setAnimPPTEnable(false);
        }
        // Dismissal runs even when pptView is null.
        dialog.dismiss();
    }
}
