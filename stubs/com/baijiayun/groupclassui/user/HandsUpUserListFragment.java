// Stand-in for the group-class UI library's raised-hands list: lists the students the room reports with a raised hand, each row's buttons answer through the room (not served by any registry).
package com.baijiayun.groupclassui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.core.RxErrorLogger;
import groupclass.user.action.AgreeSpeakClickListener;
import groupclass.user.action.DisagreeSpeakClickListener;
import groupclass.user.action.MainCameraPredicate;
import groupclass.user.action.NonTeacherPredicate;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.welnetro.student.R;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HandsUpUserListFragment extends Fragment {
    public final LiveRoom liveRoom;
    public final List<String> handsUpUserIds = new ArrayList<>();
    public final Map<String, IUserModel> handsUpUsers = new LinkedHashMap<>();
    public final HandsUpUserListRecyclerViewAdapter adapter = new HandsUpUserListRecyclerViewAdapter();
    public Disposable disposable;
    private LinearLayout listView;

    public HandsUpUserListFragment(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        // a student's raised hand on the main camera joins the list
        disposable = liveRoom.handsUp.filter(NonTeacherPredicate.INSTANCE).filter(MainCameraPredicate.INSTANCE).subscribe(media -> {
            IUserModel user = ((IMediaModel) media).getUser();
            if (!handsUpUserIds.contains(user.getUserId())) handsUpUserIds.add(user.getUserId());
            handsUpUsers.put(user.getUserId(), user);
            adapter.notifyDataSetChanged();
        }, RxErrorLogger.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        adapter.notifyDataSetChanged();
        return listView;
    }

    public void agreeSpeakApply(String userId) {
        handsUpUserIds.remove(userId);
        liveRoom.getSpeakQueueVM().controlRemoteSpeak(userId, false, true);
        adapter.notifyDataSetChanged();
    }

    public void disagreeSpeakApply(String userId) {
        handsUpUserIds.remove(userId);
        adapter.notifyDataSetChanged();
    }

    public class HandsUpUserListRecyclerViewAdapter {
        public final HandsUpUserListFragment this$0 = HandsUpUserListFragment.this;

        /** One row a raised hand: the name, agree and refuse. */
        public void notifyDataSetChanged() {
            if (listView == null) return;
            listView.removeAllViews();
            for (String userId : handsUpUserIds) {
                IUserModel user = handsUpUsers.get(userId);
                if (user == null) continue;
                View row = LayoutInflater.from(listView.getContext()).inflate(R.layout.bjysc_item_hands_up_user, listView, false);
                ((TextView) row.findViewById(R.id.item_hands_up_name_tv)).setText(user.getName());
                row.findViewById(R.id.item_hands_up_agree_tv).setOnClickListener(new AgreeSpeakClickListener(this, user));
                row.findViewById(R.id.item_hands_up_disagree_tv).setOnClickListener(new DisagreeSpeakClickListener(this, user));
                listView.addView(row);
            }
        }
    }
}
