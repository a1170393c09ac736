// Stand-in for the live UI library's announcement fragment (not served by any registry).
package com.baijiayun.live.ui.toolbox.announcement.modelui;

import androidx.fragment.app.Fragment;

public class DoubleAnnFramgent extends Fragment {
}
