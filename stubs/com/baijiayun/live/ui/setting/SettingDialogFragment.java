// Stand-in for the live UI library's setting dialog (not served by any registry).
package com.baijiayun.live.ui.setting;

import androidx.fragment.app.DialogFragment;

public class SettingDialogFragment extends DialogFragment {
    public static int CLASS_CONSTANT;
}
