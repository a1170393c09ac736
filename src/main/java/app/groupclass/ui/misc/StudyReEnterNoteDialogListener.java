/*
 * Handles the button of the timer note dialog shown for a tutor's answer. It closes that dialog,
 * then posts the student code from the answer model on StudyReEnterRoom. The clicked dialog and
 * the saveNote flag are not read.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.groupclassui.dialog.TimerNoteDialog;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;

public final class StudyReEnterNoteDialogListener implements NoteDialog.OnClickListener {
    public final BottomMenuWindow menuWindow;
    public final TimerNoteDialog timerNoteDialog;
    public final LPStudyRoomTutorAnswerModel tutorAnswerModel;

    public StudyReEnterNoteDialogListener(BottomMenuWindow bottomMenuWindow, TimerNoteDialog noteDialog, LPStudyRoomTutorAnswerModel answerModel) {
        this.menuWindow = bottomMenuWindow;
        this.timerNoteDialog = noteDialog;
        this.tutorAnswerModel = answerModel;
    }

    @Override
    public final void onClick(NoteDialog dialog, Boolean saveNote) {
        // dismissAllowingStateLoss also dismisses after the activity has saved its state, where a
        // plain dismiss would throw IllegalStateException.
        this.timerNoteDialog.dismissAllowingStateLoss();
        // The code comes from the answer model captured at construction, not from the clicked
        // dialog.
        this.menuWindow.iRouter.getSubjectByKey(EventKey.StudyReEnterRoom).onNext(this.tutorAnswerModel.studentCode);
    }
}
