// Stand-in for the live UI library's quiz dialog (not served by any registry).
package com.baijiayun.live.ui.toolbox.quiz;

import androidx.fragment.app.DialogFragment;

public class QuizDialogFragment extends DialogFragment {
    public static String KEY_FORCE_JOIN = "force_join";
}
