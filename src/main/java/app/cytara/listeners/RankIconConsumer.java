/*
 * Shows a medal icon for a student's study rank on a study video window. It chooses the image from
 * the rank and hides the icon when the rank or the room state rules it out.
 */
package app.cytara.listeners;

import android.view.View;
import android.widget.ImageView;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.video.StudyVideoWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPStudyUserStatus;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.functions.Consumer;

public final class RankIconConsumer implements Consumer<LPStudyUserStatus> {

    public final StudyVideoWindow window;
    public final IMediaModel mediaModel;

    public RankIconConsumer(StudyVideoWindow window, IMediaModel mediaModel) {
        this.window = window;
        this.mediaModel = mediaModel;
    }

    @Override
    public final void accept(LPStudyUserStatus status) {
        ImageView rankIcon = (ImageView) window.$.id(R.id.window_study_rank).view();
        int tl = window.$.id(R.id.cl_top_left).view().getVisibility();
        // The icon shows only if every condition holds: rank at most 3, gallery layout, user is a
        // student, and the top-left block is visible. For example, a visible student ranked 2 in
        // gallery layout gets the icon.
        rankIcon.setVisibility(status.rank > 3 || !window.iRouter.getLiveRoom().getStudyRoomVM().getStudyRoomMode().isGalleryLayout() || mediaModel.getUser().getType() != LPConstants.LPUserType.Student || tl != View.VISIBLE ? View.GONE : View.VISIBLE);
        switch (status.rank) {
            case 1:
                rankIcon.setImageResource(R.drawable.bjysc_ic_study_rank_1);
                break;

            case 2:
                rankIcon.setImageResource(R.drawable.bjysc_ic_study_rank_2);
                break;

            case 3:
                rankIcon.setImageResource(R.drawable.bjysc_ic_study_rank_3);
                break;

            // Any rank outside 1 to 3, including 0 or a negative rank, hides the icon even if the
            // line above made it visible.
            default:
                rankIcon.setVisibility(View.GONE);
                break;
        }
    }
}
