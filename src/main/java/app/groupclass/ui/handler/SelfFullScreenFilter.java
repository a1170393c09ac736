/*
 * Passes a media control event only when it targets the local user and that user is neither
 * teacher nor assistant, so it never passes for staff.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.FullScreenLayer;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;


import io.reactivex.functions.Predicate;

public final class SelfFullScreenFilter implements Predicate {
    public final FullScreenLayer fullScreenLayer;

    public SelfFullScreenFilter(FullScreenLayer fullScreenLayer) {
        this.fullScreenLayer = fullScreenLayer;
    }

    @Override
    public final boolean test(Object value) {
        String userId = ((IMediaControlModel) value).getUser().getUserId();
        return userId.equals(fullScreenLayer.router.getLiveRoom().getCurrentUser().getUserId()) && !fullScreenLayer.router.getLiveRoom().isTeacherOrAssistant();
    }
}
