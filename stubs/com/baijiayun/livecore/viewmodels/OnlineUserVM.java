// Stand-in for the live-class SDK's online-user view model: keeps the stage (active) users in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import io.reactivex.subjects.PublishSubject;
import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.ArrayList;
import java.util.List;

public class OnlineUserVM {
    public final List<String> activeUserIds = new ArrayList<>();

    public boolean isActiveUser(IUserModel user) { return user != null && activeUserIds.contains(user.getUserId()); }
    public void requestAddActiveUser(IUserModel user) {
        if (isActiveUser(user)) return;
        if (activeUserIds.size() >= maxActiveUsers) { seatFull.onNext(user); return; }
        activeUserIds.add(user.getUserId());
    }
    public void requestRemoveActiveUser(IUserModel user) { activeUserIds.remove(user.getUserId()); }

    // seats and stage, user list: the stage's size and its full notice
    public int maxActiveUsers = 6;
    public final PublishSubject<IUserModel> seatFull = PublishSubject.create();
}
