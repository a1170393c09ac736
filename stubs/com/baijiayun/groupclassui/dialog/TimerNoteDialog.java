// Stand-in for the group-class UI library's timed note dialog (not served by any registry).
package com.baijiayun.groupclassui.dialog;

import androidx.fragment.app.DialogFragment;

public class TimerNoteDialog extends DialogFragment {
}
