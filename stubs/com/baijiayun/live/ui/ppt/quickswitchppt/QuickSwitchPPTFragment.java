// Stand-in for the live UI library's quick page switcher (not served by any registry).
package com.baijiayun.live.ui.ppt.quickswitchppt;

import androidx.fragment.app.DialogFragment;

public class QuickSwitchPPTFragment extends DialogFragment {
    public static int CLASS_CONSTANT;
}
