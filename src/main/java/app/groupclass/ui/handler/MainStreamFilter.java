/*
 * Decides whether a media stream counts as a main stream for seating.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class MainStreamFilter implements Predicate {
    public final SeatLayer seatLayer;

    public MainStreamFilter(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final boolean test(Object value) {
        // The && expression binds before ?:, so the whole conjunction is the condition. For a
        // non-teacher outside one-on-one classes, a main camera or a main screen share passes. For
        // a teacher, or in any one-on-one class, only a main camera passes, so a teacher's main
        // screen share yields false.
        IMediaModel model = (IMediaModel) value;
        // students outside one-on-one classes may also seat a main screen share
        return model.getUser().getType() != LPConstants.LPUserType.Teacher
                && seatLayer.router.getLiveRoom().getSmallClassTemplateType() != LPConstants.SmallClassTemplateType.ONEONONE
                ? model.getMediaSourceType() == LPConstants.MediaSourceType.MainCamera
                || model.getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare
                : model.getMediaSourceType() == LPConstants.MediaSourceType.MainCamera;
    }
}
