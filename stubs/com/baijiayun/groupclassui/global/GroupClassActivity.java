// Stand-in for the group-class UI library's room activity: keeps its resume button and dialog state (not served by any registry).
package com.baijiayun.groupclassui.global;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.welnetro.student.R;

public class GroupClassActivity extends AppCompatActivity {
    // the room screens read their colours from the live theme attributes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        super.onCreate(savedInstanceState);
    }
    public boolean resumeButtonShown;
    public boolean evaDialogShown;
    public int systemUiUpdates;
    public int accessorRuns;

    public void showResumeButton() { resumeButtonShown = true; }
    public void hideResumeButton() { resumeButtonShown = false; }
    public void dismissEvaDialog() { evaDialogShown = false; }
    public void updateSystemUiVisibility() { systemUiUpdates++; }

    // the compiler's accessor for a private step of the activity (not in the tree); the stand-in records the call
    public static void access$1101(GroupClassActivity activity) {
        activity.accessorRuns++;
    }
}
