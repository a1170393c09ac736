/*
 * Single-button dialog callback that only dismisses the dialog that fired it; because it keeps no
 * fields, one static INSTANCE can serve every dialog it is attached to.
 */
package app.ui.ppt.quickswitch;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.ppt.quickswitchppt.QuickSwitchPPTFragment;

public final class QuickSwitchDismissCallback implements MaterialDialog.SingleButtonCallback {
    public static final QuickSwitchDismissCallback INSTANCE = new QuickSwitchDismissCallback();

    @Override
    public final void onClick(MaterialDialog it, DialogAction dialogAction) {
        int classConstant = QuickSwitchPPTFragment.CLASS_CONSTANT;
        it.dismiss();
    }
}
