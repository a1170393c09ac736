// Stand-in for the group-class UI library's reminder layer: shows each reminder message as a row that a tap or three seconds remove (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.core.RxErrorLogger;
import app.groupclass.ui.handler.RemoveReminderClickListener;
import app.groupclass.ui.handler.RemoveReminderConsumer;
import app.groupclass.ui.handler.TeacherOrAssistantFilter;
import app.groupclass.ui.handler.TeacherUserFilter;
import app.groupclass.ui.handler.TeacherUserInFilter;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.welnetro.student.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.TimeUnit;

public class ReminderLayer extends BaseLayer {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ReminderLayer(Context context, IRouter router) {
        super(context, router);
        LiveRoom room = router.getLiveRoom();
        disposables.add(router.<String>getSubjectByKey(EventKey.ReminderMessage).subscribe(this::showReminder, RxErrorLogger.INSTANCE));
        // the teacher hears of users coming and going, teacher and assistant of a full stage
        disposables.add(room.getObservableOfUserIn().filter(new TeacherUserInFilter(this))
                .subscribe(in -> showReminder(context.getString(R.string.bjysc_user_in_reminder, ((IUserInModel) in).getUser().getName())), RxErrorLogger.INSTANCE));
        disposables.add(room.userOut.filter(new TeacherUserFilter(this))
                .subscribe(user -> showReminder(context.getString(R.string.bjysc_user_out_reminder, ((LPUserModel) user).getName())), RxErrorLogger.INSTANCE));
        disposables.add(room.getOnlineUserVM().seatFull.filter(new TeacherOrAssistantFilter(this))
                .subscribe(user -> showReminder(context.getString(R.string.bjysc_seat_full_reminder)), RxErrorLogger.INSTANCE));
    }

    private void showReminder(String text) {
        RelativeLayout reminderView = new RelativeLayout(getContext());
        TextView textView = new TextView(getContext());
        textView.setText(text);
        reminderView.addView(textView);
        reminderView.setOnClickListener(new RemoveReminderClickListener(this, reminderView, text));
        addView(reminderView);
        disposables.add(Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new RemoveReminderConsumer(this, reminderView, text), RxErrorLogger.INSTANCE));
    }
}
