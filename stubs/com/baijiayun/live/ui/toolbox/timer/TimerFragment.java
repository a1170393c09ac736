// Stand-in for the live UI library's timer (not served by any registry).
package com.baijiayun.live.ui.toolbox.timer;

import androidx.fragment.app.Fragment;

public class TimerFragment extends Fragment {
    public static int staticState;
}
