// Stand-in for the group-class UI library's online user window: a full stage the room reports is noticed and told in a dialog (not served by any registry).
package com.baijiayun.groupclassui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import app.core.RxErrorLogger;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;
import groupclass.user.action.SeatFullConsumer;
import groupclass.user.action.SimpleDismissListener;
import io.reactivex.disposables.Disposable;

public class OnlineUserWindow extends BaseWindow {
    public int seatFullNotices;
    public AlertDialog seatFullDialog;
    public Disposable disposable;

    public OnlineUserWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        disposable = iRouter.getLiveRoom().getOnlineUserVM().seatFull.subscribe(new SeatFullConsumer(this), RxErrorLogger.INSTANCE);
    }

    public void notifyCurrentSeatFull() {
        seatFullNotices++;
        if (context instanceof Activity) {
            seatFullDialog = new AlertDialog.Builder(context).setMessage(R.string.bjysc_seat_full_reminder)
                    .setPositiveButton(android.R.string.ok, SimpleDismissListener.INSTANCE).show();
        }
    }
}
