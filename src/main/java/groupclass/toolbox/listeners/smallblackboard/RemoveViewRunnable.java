/*
 * Runnable that removes the given LinearLayout from the given view, which must be a ViewGroup.
 * Wrapping the removal this way lets it be posted and run later.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RemoveViewRunnable implements Runnable {
    public final View view;
    public final LinearLayout layout;

    @Override
    public final void run() {
        View view = this.view;
        LinearLayout layout = this.layout;
        ((ViewGroup) view).removeView(layout);
    }

    public RemoveViewRunnable(View view, LinearLayout layout) {
        this.view = view;
        this.layout = layout;
    }
}
