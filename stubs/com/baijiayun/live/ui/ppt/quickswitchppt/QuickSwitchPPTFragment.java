// Stand-in for the live UI library's quick page switcher: tells the user in a dialog when a page can't be switched to (not served by any registry).
package com.baijiayun.live.ui.ppt.quickswitchppt;

import androidx.fragment.app.DialogFragment;
import app.ui.ppt.quickswitch.QuickSwitchDismissCallback;
import com.baijia.bjydialog.MaterialDialog;

public class QuickSwitchPPTFragment extends DialogFragment {
    public static int CLASS_CONSTANT;

    public MaterialDialog showTip(CharSequence content) {
        return new MaterialDialog.Builder(requireContext()).content(content).positiveText(android.R.string.ok)
                .onPositive(QuickSwitchDismissCallback.INSTANCE).show();
    }
}
