/*
 * Predicate that passes a Long counter only while it stays below a third of the red packet's
 * duration.
 */
package app.ui.toolbox.redpacket.widget;

import com.baijiayun.live.ui.toolbox.redpacket.widget.TransparentSurfaceView;
import com.baijiayun.livecore.models.LPRedPacketModel;

import io.reactivex.functions.Predicate;

// 判断计数是否小于红包总时长的三分之一
public final class RedPacketFilterPredicate implements Predicate {
    public final TransparentSurfaceView surfaceView;
    public final LPRedPacketModel model;

    public RedPacketFilterPredicate(TransparentSurfaceView surfaceView, LPRedPacketModel model) {
        this.surfaceView = surfaceView;
        this.model = model;
    }

    @Override
    public final boolean test(Object it) {
        Long count = (Long) it;
        // The division is in float. For duration 30 the limit is 10.0, so counts 0 to 9 pass and
        // 10 fails. For duration 10 the limit is 3.33, so counts up to 3 pass.
        return count.longValue() < this.model.duration / 3.0F;
    }
}
