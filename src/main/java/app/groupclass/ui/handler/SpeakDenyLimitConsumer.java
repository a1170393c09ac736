/*
 * On any emission, whose value is ignored, posts the speak-apply deny-limit string from resources
 * as a reminder message.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;

import io.reactivex.functions.Consumer;

public final class SpeakDenyLimitConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public SpeakDenyLimitConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        // Each emission posts one message, so repeated denials repeat the reminder.
        seatLayer.router.getSubjectByKey(EventKey.ReminderMessage).onNext(seatLayer.getResources().getString(R.string.bjysc_speak_apply_deny_limit));
    }
}
