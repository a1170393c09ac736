/*
 * Opens one of four activities from the video fragment. The position given at construction selects
 * the activity, and the owner supplies the context and starts it.
 */
package app.video.fragment;

import android.content.Intent;
import android.view.View;

import com.weldania.ui.knowledge.KnowledgePointsActivity;
import com.weldania.ui.knowledge.SyncCourseActivity;
import com.weldania.ui.video.ScheduleActivity;
import com.weldania.ui.video.VideoListActivity;

public final class ClickListener implements View.OnClickListener {
    /**
     * The owner must be a VideoFragment; the casts in onClick throw ClassCastException otherwise.
     */
    public ClickListener(int i, Object obj) {
        this.position = i;
        this.owner = obj;
    }

    public final int position;

    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                ((VideoFragment) this.owner).startActivity(new Intent(((VideoFragment) this.owner).getActivity(), VideoListActivity.class));
                return;
            case 1:
                ((VideoFragment) this.owner).startActivity(new Intent(((VideoFragment) this.owner).getActivity(), ScheduleActivity.class));
                return;
            case 2:
                ((VideoFragment) this.owner).startActivity(new Intent(((VideoFragment) this.owner).getActivity(), SyncCourseActivity.class));
                return;
            case 3:
                ((VideoFragment) this.owner).startActivity(new Intent(((VideoFragment) this.owner).getActivity(), KnowledgePointsActivity.class));
                return;
            default:
                // Any position outside 0 to 3 throws a NullPointerException, because throw with
                // null raises one.
                throw null;
        }
    }
}
