/*
 * Holds the six views of an answer panel as final fields, so a subclass that has located them can
 * hand them over in one call. The constructor forwards obj, view and i to ViewDataBinding and then
 * stores each view argument by position, with no lookup or checks of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnswerPanelBaseBinding extends ViewDataBinding {

    public final FrameLayout answerCommit;
    public final FrameLayout answerIndicator;
    public final TextView answerLast;
    public final TextView answerNext;
    public final TextView answerPos;
    public final TextView answerTime;

    public AnswerPanelBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.answerCommit = frameLayout;
        this.answerIndicator = frameLayout2;
        this.answerLast = textView;
        this.answerNext = textView2;
        this.answerPos = textView3;
        this.answerTime = textView4;
    }
}
