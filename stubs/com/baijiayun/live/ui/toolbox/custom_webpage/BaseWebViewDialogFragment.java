// Stand-in for the live UI library's web page dialog (not served by any registry).
package com.baijiayun.live.ui.toolbox.custom_webpage;

import androidx.fragment.app.DialogFragment;

public class BaseWebViewDialogFragment extends DialogFragment {
    public static int CLASS_CONSTANT;

    public void closeDialogFragment() { dismissAllowingStateLoss(); }
}
