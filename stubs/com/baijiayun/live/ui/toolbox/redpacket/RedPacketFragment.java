// Stand-in for the live UI library's red packet screen (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket;

import androidx.fragment.app.Fragment;

public class RedPacketFragment extends Fragment {
    public static int CLASS_CONSTANT;
}
