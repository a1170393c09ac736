// Stand-in for the group-class UI library's online user list (not served by any registry).
package com.baijiayun.groupclassui.user;

import androidx.fragment.app.Fragment;

public class AllOnlineUserListFragment extends Fragment {
    public static int EXPAND_ACTIVE = 1;
}
