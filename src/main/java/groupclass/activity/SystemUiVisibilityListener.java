package groupclass.activity;

import android.view.View;

import com.baijiayun.groupclassui.global.GroupClassActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final GroupClassActivity activity;

    public SystemUiVisibilityListener(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // Flag 4 is the fullscreen flag; restore the UI flags once it has been cleared.
        if ((i & 4) == 0) {
            // Changes that leave the bit set do nothing, so the update runs only when fullscreen
            // is lost.
            this.activity.updateSystemUiVisibility();
        }
    }
}
