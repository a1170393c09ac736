/*
 * On each tick, writes the elapsed study time to two labels, the normal one and the tutor one.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.util.KUtils;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

import io.reactivex.functions.Consumer;

public final class StudyDurationConsumer implements Consumer<Long> {

    public final StudyVideoWindow window;
    public final long offset;

    public StudyDurationConsumer(StudyVideoWindow window, long offset) {
        this.window = window;
        this.offset = offset;
    }

    @Override
    public final void accept(Long aLong) {
        // The shown time is the tick plus the fixed offset given at construction. For example,
        // offset 120 and tick 5 pass 125 to convertTime, and both labels get the same text.
        window.$.id(R.id.window_study_duration).text(KUtils.INSTANCE.convertTime(aLong + offset));
        window.$.id(R.id.window_study_duration_tutor).text(KUtils.INSTANCE.convertTime(aLong + offset));
    }
}
