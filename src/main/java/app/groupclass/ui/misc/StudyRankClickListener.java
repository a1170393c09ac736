/*
 * Opens the study ranking dialog on click, filled with the latest value held by the StudyRankList
 * subject. The dialog is shown only when the menu window's context is a FragmentActivity, since it
 * needs that activity's fragment manager.
 */
package app.groupclass.ui.misc;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.dialog.StudyRankDialog;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;

import java.util.List;

public final class StudyRankClickListener implements View.OnClickListener {
    public final BottomMenuWindow menuWindow;

    public StudyRankClickListener(BottomMenuWindow bottomMenuWindow) {
        this.menuWindow = bottomMenuWindow;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.menuWindow.context;
        // With any other context the click does nothing.
        if (context instanceof FragmentActivity) {
            FragmentActivity appCompatActivity = (FragmentActivity) context;
            StudyRankDialog dialog = new StudyRankDialog();
            // Reads the subject's current value without subscribing; the value is null until
            // something has been posted.
            List list = (List) menuWindow.iRouter.getSubjectByKey(EventKey.StudyRankList).getValue();
            // With no list yet, the dialog is still shown, just without a ranking list.
            if (list != null) {
                dialog.setStudyRankList(list);
            }
            // The simple class name serves as the fragment tag.
            dialog.show(appCompatActivity.getSupportFragmentManager(), StudyRankDialog.class.getSimpleName());
        }
    }
}
