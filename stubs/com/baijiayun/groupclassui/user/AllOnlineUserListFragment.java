// Stand-in for the group-class UI library's online user list: tells of a full stage, when the room reports one, in a dialog (not served by any registry).
package com.baijiayun.groupclassui.user;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.core.RxErrorLogger;
import com.baijiayun.livecore.context.LiveRoom;
import com.welnetro.student.R;
import groupclass.user.action.DialogDismissListener;
import io.reactivex.disposables.Disposable;

public class AllOnlineUserListFragment extends Fragment {
    public static int EXPAND_ACTIVE = 1;
    public AlertDialog seatFullDialog;
    public Disposable disposable;

    public AllOnlineUserListFragment() { }

    public AllOnlineUserListFragment(LiveRoom liveRoom) {
        disposable = liveRoom.getOnlineUserVM().seatFull.subscribe(user -> {
            if (getActivity() != null) {
                seatFullDialog = new AlertDialog.Builder(getActivity()).setMessage(R.string.bjysc_seat_full_reminder)
                        .setPositiveButton(android.R.string.ok, DialogDismissListener.INSTANCE).show();
            }
        }, RxErrorLogger.INSTANCE);
    }
}
