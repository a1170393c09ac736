// Stand-in for the group-class UI library's ungrouped user list: keeps users and selection in memory (not served by any registry).
package com.baijiayun.groupclassui.window.group;

import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UngroupUserAdapter {
    public final List<IUserModel> users = new ArrayList<>();
    public final Set<String> selectedIds = new HashSet<>();

    public void removeData(List<IUserModel> removed) { users.removeAll(removed); }
    public void clearSelectState() { selectedIds.clear(); }
}
