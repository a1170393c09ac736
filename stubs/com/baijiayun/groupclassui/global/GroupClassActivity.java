// Stand-in for the group-class UI library's room activity: builds the room and its router, keeps its resume button and dialog state, and attaches the tree's activity handlers to the room's observables and its dialogs (not served by any registry).
package com.baijiayun.groupclassui.global;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.welnetro.student.R;
import groupclass.activity.ActivityActionClickListener;
import groupclass.activity.ActivityFinishDialogListener;
import groupclass.activity.BooleanAcceptPredicate;
import groupclass.activity.BooleanInstancePredicate;
import groupclass.activity.BooleanTruePredicate;
import groupclass.activity.BooleanValuePredicate;
import groupclass.activity.CancelAndFinishListener;
import groupclass.activity.CancelDialogClickListener;
import groupclass.activity.CancelDialogDismissListener;
import groupclass.activity.ConsumeTouchListener;
import groupclass.activity.DismissDialogClickListener;
import groupclass.activity.DismissDialogListener;
import groupclass.activity.DrawLineWithViewPredicate;
import groupclass.activity.EmptyErrorConsumer;
import groupclass.activity.EvaDialogDismissConsumer;
import groupclass.activity.KickOutCancelClickListener;
import groupclass.activity.NoOpDialogClickListener;
import groupclass.activity.NoteDialogFinishListener;
import groupclass.activity.NoteNotEmptyPredicate;
import groupclass.activity.QuietErrorConsumer;
import groupclass.activity.ResumeButtonVisibilityConsumer;
import groupclass.activity.SilentErrorConsumer;
import groupclass.activity.SystemUiVisibilityListener;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;

public class GroupClassActivity extends AppCompatActivity {
    public LiveRoom liveRoom;
    public GroupClassRouter router;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AlertDialog dialog;
    public NoteDialog noteDialog;
    public List<?> drawLineModeMenu;

    // the room screens read their colours from the live theme attributes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        super.onCreate(savedInstanceState);
        if (liveRoom == null) liveRoom = new LiveRoom();
        router = new GroupClassRouter(liveRoom);
        setContentView(R.layout.bjysc_activity_group_class);
        findViewById(R.id.activity_group_class_cover).setOnTouchListener(ConsumeTouchListener.INSTANCE);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        disposables.add(liveRoom.classPause.subscribe(new ResumeButtonVisibilityConsumer(this), EmptyErrorConsumer.INSTANCE));
        disposables.add(liveRoom.evaluationEnd.subscribe(new EvaDialogDismissConsumer(this), EmptyErrorConsumer.INSTANCE));
        disposables.add(router.getSubjectByKey(EventKey.SetFullScreenWindowOn).filter(BooleanInstancePredicate.INSTANCE)
                .filter(BooleanAcceptPredicate.INSTANCE).subscribe(on -> updateSystemUiVisibility(), QuietErrorConsumer.INSTANCE));
        // a line-mode pick that names its button opens the mode menu there
        disposables.add(router.getSubjectByKey(EventKey.DrawLineModeChange).filter(DrawLineWithViewPredicate.INSTANCE)
                .subscribe(modeAndView -> drawLineModeMenu = (List<?>) modeAndView, QuietErrorConsumer.INSTANCE));
        disposables.add(liveRoom.classEnd.filter(BooleanTruePredicate.INSTANCE).subscribe(end -> showDialog(R.string.bjysc_class_end,
                new ActivityFinishDialogListener(this), DismissDialogClickListener.INSTANCE), SilentErrorConsumer.INSTANCE));
        disposables.add(liveRoom.loginConflict.filter(BooleanValuePredicate.INSTANCE).subscribe(conflict -> showDialog(R.string.bjysc_login_conflict,
                new CancelAndFinishListener(this), CancelDialogDismissListener.INSTANCE), SilentErrorConsumer.INSTANCE));
        disposables.add(liveRoom.reconnect.filter(connected -> !connected).subscribe(lost -> showDialog(R.string.bjysc_network_reminder,
                NoOpDialogClickListener.INSTANCE, DismissDialogListener.INSTANCE), SilentErrorConsumer.INSTANCE));
        disposables.add(router.<IUserModel>getSubjectByKey(EventKey.KickOutConfirm).subscribe(user -> showDialog(R.string.bjysc_kick_out_confirm,
                (d, which) -> liveRoom.requestKickOut(user), KickOutCancelClickListener.INSTANCE), SilentErrorConsumer.INSTANCE));
        disposables.add(liveRoom.getStudyRoomVM().note.filter(NoteNotEmptyPredicate.INSTANCE).subscribe(note -> {
            noteDialog = new NoteDialog();
            noteDialog.setMainText(((LPStudyRoomNote) note).title == null ? "" : ((LPStudyRoomNote) note).title);
            noteDialog.setAssistantText(((LPStudyRoomNote) note).content == null ? "" : ((LPStudyRoomNote) note).content);
            noteDialog.setOnPositiveClickListener(new NoteDialogFinishListener(this));
            noteDialog.setOnNegativeClickListener(app.cytara.listeners.NoteDialogDismissListener.instance);
            noteDialog.show(getSupportFragmentManager(), NoteDialog.class.getSimpleName());
        }, SilentErrorConsumer.INSTANCE));
    }

    /** Back asks before leaving the room. */
    @Override
    public void onBackPressed() {
        showDialog(R.string.bjysc_exit_confirm, new ActivityActionClickListener(this), CancelDialogClickListener.INSTANCE);
    }

    private void showDialog(int message, android.content.DialogInterface.OnClickListener positive, android.content.DialogInterface.OnClickListener negative) {
        dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative).show();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public boolean resumeButtonShown;
    public boolean evaDialogShown;
    public int systemUiUpdates;
    public int accessorRuns;

    public void showResumeButton() { resumeButtonShown = true; findViewById(R.id.activity_group_class_resume_tv).setVisibility(View.VISIBLE); }
    public void hideResumeButton() { resumeButtonShown = false; findViewById(R.id.activity_group_class_resume_tv).setVisibility(View.GONE); }
    public void dismissEvaDialog() { evaDialogShown = false; }
    public void updateSystemUiVisibility() { systemUiUpdates++; }

    // the compiler's accessor for a private step of the activity (not in the tree); the stand-in records the call
    public static void access$1101(GroupClassActivity activity) {
        activity.accessorRuns++;
    }
}
