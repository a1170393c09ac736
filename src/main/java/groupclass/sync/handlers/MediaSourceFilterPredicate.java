/*
 * Decides which media streams pass by their source type, with a stricter rule for some users.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Predicate;

public final class MediaSourceFilterPredicate implements Predicate {

    public final SyncContainer container;

    public MediaSourceFilterPredicate(SyncContainer container) {
        this.container = container;
    }

    @Override
    public boolean test(Object o) {
        IMediaModel item = (IMediaModel) o;
        // For a non-teacher user outside the one-on-one template, both the main camera and the
        // main screen share are dropped. For a teacher, or in a one-on-one room, only the main
        // camera is dropped, so the screen share passes.
        if (item.getUser().getType() != LPConstants.LPUserType.Teacher &&
                container.router.getLiveRoom().getSmallClassTemplateType() != LPConstants.SmallClassTemplateType.ONEONONE) {
            return item.getMediaSourceType() != LPConstants.MediaSourceType.MainCamera &&
                    item.getMediaSourceType() != LPConstants.MediaSourceType.MainScreenShare;
        } else {
            return item.getMediaSourceType() != LPConstants.MediaSourceType.MainCamera;
        }
    }
}
