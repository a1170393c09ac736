/*
 * Checked-change listener that copies a compound button's checked state onto the captured text
 * view's selected state, so checking selects the text view and unchecking deselects it.
 */
package app.liveui.widget;

import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectedStateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView textView;

    public SelectedStateCheckListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.textView.setSelected(z);
    }
}
