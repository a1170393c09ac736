// Stand-in for the group-class UI library's raised-hands list: answers speak requests through the room (not served by any registry).
package com.baijiayun.groupclassui.user;

import androidx.fragment.app.Fragment;
import com.baijiayun.livecore.context.LiveRoom;
import java.util.ArrayList;
import java.util.List;

public class HandsUpUserListFragment extends Fragment {
    public final LiveRoom liveRoom;
    public final List<String> handsUpUserIds = new ArrayList<>();

    public HandsUpUserListFragment(LiveRoom liveRoom) { this.liveRoom = liveRoom; }

    public void agreeSpeakApply(String userId) {
        handsUpUserIds.remove(userId);
        liveRoom.getSpeakQueueVM().controlRemoteSpeak(userId, false, true);
    }

    public void disagreeSpeakApply(String userId) { handsUpUserIds.remove(userId); }

    public class HandsUpUserListRecyclerViewAdapter {
        public final HandsUpUserListFragment this$0 = HandsUpUserListFragment.this;
    }
}
