/*
 * Announces a group award. Group 0 is shown through ShowAward with code 3 and a placeholder user
 * carrying a fixed label. Any other group is first posted on GroupAward with its model and then
 * shown with code 2 and a user named after the group.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.model.NotifyAwardModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPUserModel;

import io.reactivex.functions.Consumer;

public final class GroupAwardConsumer implements Consumer {
    public final SeatLayer seatLayer;

    public GroupAwardConsumer(SeatLayer seatLayer) {
        this.seatLayer = seatLayer;
    }

    @Override
    public final void accept(Object value) {
        LPGroupAwardModel model = (LPGroupAwardModel) value;
        // Never filled in, so both award events carry a zero location.
        int[] location = new int[2];
        // group 0 means the award goes to the whole class
        if (model.group == 0) {
            // Built only to carry a display name for the award.
            LPUserModel user = new LPUserModel();
            user.name = "\u5168\u4f53\u5956\u52b1";
            seatLayer.router.getSubjectByKey(EventKey.ShowAward).onNext(new NotifyAwardModel(3, user, location));
        } else {
            LPUserModel user = new LPUserModel();
            user.name = model.groupName;
            seatLayer.router.getSubjectByKey(EventKey.GroupAward).onNext(model);
            seatLayer.router.getSubjectByKey(EventKey.ShowAward).onNext(new NotifyAwardModel(2, user, location));
        }
    }
}
