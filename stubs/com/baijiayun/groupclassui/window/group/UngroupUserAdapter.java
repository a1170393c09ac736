// Stand-in for the group-class UI library's ungrouped user list: keeps users and selection in memory; users the room puts in a group leave it (not served by any registry).
package com.baijiayun.groupclassui.window.group;

import app.core.RxErrorLogger;
import app.groupclass.list.filter.ListSizePredicate;
import app.groupclass.ui.group.UngroupUserRemoveConsumer;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IUserModel;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UngroupUserAdapter {
    public final List<IUserModel> users = new ArrayList<>();
    public final Set<String> selectedIds = new HashSet<>();
    public Disposable disposable;

    public UngroupUserAdapter() { }

    public UngroupUserAdapter(LiveRoom liveRoom) {
        disposable = liveRoom.usersGrouped.filter(ListSizePredicate.INSTANCE).subscribe(new UngroupUserRemoveConsumer(this), RxErrorLogger.INSTANCE);
    }

    public void removeData(List<IUserModel> removed) { users.removeAll(removed); }
    public void clearSelectState() { selectedIds.clear(); }
}
