/*
 * Stream handler that detaches one reminder view from its parent ViewGroup on any emission,
 * ignoring the emitted value, unless the reminder's text equals the network reminder string.
 */
package app.groupclass.ui.handler;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.layer.ReminderLayer;

import io.reactivex.functions.Consumer;

public final class RemoveReminderConsumer implements Consumer {
    public final ReminderLayer reminderLayer;
    public final RelativeLayout reminderView;
    /**
     * Compared with the network reminder string on each emission; a null text never matches, so
     * such a reminder can still be removed.
     */
    public final String reminderText;

    public RemoveReminderConsumer(ReminderLayer reminderLayer, RelativeLayout reminderView, String reminderText) {
        this.reminderLayer = reminderLayer;
        this.reminderView = reminderView;
        this.reminderText = reminderText;
    }

    /**
     * A view that is already detached has no parent and is left alone, so a later emission does
     * nothing.
     */
    @Override
    public final void accept(Object value) {
        // the network reminder is never removed here
        if (reminderView.getParent() != null && reminderView.getParent() instanceof ViewGroup
                && !reminderLayer.getContext().getString(R.string.bjysc_network_reminder).equals(reminderText)) {
            ((ViewGroup) reminderView.getParent()).removeView(reminderView);
        }
    }
}
