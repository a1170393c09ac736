// Stand-in for the group-class UI library's bottom menu: keeps its mode and speaker volume in memory; its buttons and study-room subscriptions carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.bottommenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.groupclass.ui.misc.BottomMenuModeConsumer;
import app.groupclass.ui.misc.CameraToggleConsumer;
import app.groupclass.ui.misc.ErrorLogConsumer;
import app.groupclass.ui.misc.NoteDialogDismissListener;
import app.groupclass.ui.misc.QuestionSelectConsumer;
import app.groupclass.ui.misc.RecordQuestionRedPointConsumer;
import app.groupclass.ui.misc.RecordTipPopupRunnable;
import app.groupclass.ui.misc.SpeakerVolumePopupClickListener;
import app.groupclass.ui.misc.StudyRankClickListener;
import app.groupclass.ui.misc.StudyReEnterInfoConsumer;
import app.groupclass.ui.misc.StudyReEnterInfoHandler;
import app.groupclass.ui.misc.StudyReEnterNoteDialogListener;
import app.groupclass.ui.misc.ThrowableIgnoreConsumer;
import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.groupclassui.dialog.TimerNoteDialog;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.welnetro.student.R;
import io.reactivex.disposables.CompositeDisposable;

public class BottomMenuWindow extends BaseWindow {
    public boolean destroyed;
    public boolean studentView;
    public LPConstants.StudyRoomMode studyRoomMode;
    public int speakerVolume = -1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public NoteDialog tutorAnswerDialog;

    public BottomMenuWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        LiveRoom room = iRouter.getLiveRoom();
        StudyRoomVM studyRoom = room.getStudyRoomVM();
        disposables.add(studyRoom.studyRoomModeChange.subscribe(new BottomMenuModeConsumer(this), ErrorLogConsumer.INSTANCE));
        disposables.add(clicks($.id(R.id.window_bottom_camera_tv).view()).subscribe(new CameraToggleConsumer(this), ThrowableIgnoreConsumer.INSTANCE));
        disposables.add(clicks($.id(R.id.window_bottom_question_container).view()).subscribe(new QuestionSelectConsumer(this), ThrowableIgnoreConsumer.INSTANCE));
        disposables.add(iRouter.getSubjectByKey(EventKey.DisplayStudyQuestion).subscribe(new RecordQuestionRedPointConsumer(this), ErrorLogConsumer.INSTANCE));
        $.id(R.id.window_bottom_speaker).view().setOnClickListener(new SpeakerVolumePopupClickListener(this));
        $.id(R.id.window_bottom_study_rank_tv).view().setOnClickListener(new StudyRankClickListener(this));
        // the record button starts the room's cloud recording; once it runs the tip pops up over the button
        $.id(R.id.window_bottom_menu_record).view().setOnClickListener(v -> room.requestCloudRecord(!room.cloudRecording));
        disposables.add(room.cloudRecord.filter(on -> on).subscribe(on -> view.post(new RecordTipPopupRunnable(this)), ErrorLogConsumer.INSTANCE));
        disposables.add(studyRoom.reEnterInfo.subscribe(new StudyReEnterInfoConsumer(this), ErrorLogConsumer.INSTANCE));
        disposables.add(studyRoom.tutorEnd.subscribe(new StudyReEnterInfoHandler(this), ErrorLogConsumer.INSTANCE));
        disposables.add(studyRoom.tutorAnswer.subscribe(this::showTutorAnswer, ErrorLogConsumer.INSTANCE));
    }

    /** The tutor's answer: a timed note, and a note whose confirm enters the student's room. */
    private void showTutorAnswer(LPStudyRoomTutorAnswerModel answer) {
        if (!(context instanceof FragmentActivity)) return;
        TimerNoteDialog timerNoteDialog = new TimerNoteDialog();
        tutorAnswerDialog = new NoteDialog();
        tutorAnswerDialog.setOnPositiveClickListener(new StudyReEnterNoteDialogListener(this, timerNoteDialog, answer));
        tutorAnswerDialog.setOnNegativeClickListener(NoteDialogDismissListener.INSTANCE);
        timerNoteDialog.show(((FragmentActivity) context).getSupportFragmentManager(), TimerNoteDialog.class.getSimpleName());
        tutorAnswerDialog.show(((FragmentActivity) context).getSupportFragmentManager(), NoteDialog.class.getSimpleName());
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_bottom_menu, null); }

    public boolean isDestroy() { return destroyed; }
    public void showStudentView() { studentView = true; }
    public void showStudyGalleryModel(LPConstants.StudyRoomMode mode) { studyRoomMode = mode; }

    public static void handleSpeakerVolume(BottomMenuWindow window, boolean mute, int volume, boolean fromUser) {
        window.speakerVolume = mute ? 0 : volume;
    }
}
