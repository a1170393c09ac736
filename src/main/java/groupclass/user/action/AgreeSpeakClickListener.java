/*
 * Accepts one user's request to speak from the hands-up list. The row's user is bound at
 * construction, and on click the user's id goes to the owning fragment's agreeSpeakApply.
 */
package groupclass.user.action;

import android.view.View;

import com.baijiayun.groupclassui.user.HandsUpUserListFragment;
import com.baijiayun.livecore.models.imodels.IUserModel;

public final class AgreeSpeakClickListener implements View.OnClickListener {
    public final HandsUpUserListFragment.HandsUpUserListRecyclerViewAdapter adapter;
    public final IUserModel userModel;

    public AgreeSpeakClickListener(HandsUpUserListFragment.HandsUpUserListRecyclerViewAdapter handsUpUserListRecyclerViewAdapter, IUserModel iUserModel) {
        this.adapter = handsUpUserListRecyclerViewAdapter;
        this.userModel = iUserModel;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is reached through the adapter's this$0 field.
        HandsUpUserListFragment fragment = this.adapter.this$0;
        // The id is read at click time from the captured user model.
        String userId = this.userModel.getUserId();
        fragment.agreeSpeakApply(userId);
    }
}
