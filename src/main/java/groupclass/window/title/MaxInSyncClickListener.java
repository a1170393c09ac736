/*
 * Switches a titled window's synced maximise state. It calls maxInSync when isMaxInSync is false
 * and resetInSync when it is true, and clears isReceiveOrder first.
 */
package groupclass.window.title;

import android.view.View;

import com.baijiayun.groupclassui.window.BaseTitledWindow;

public final class MaxInSyncClickListener implements View.OnClickListener {
    public final BaseTitledWindow window;

    public MaxInSyncClickListener(BaseTitledWindow baseTitledWindow) {
        this.window = baseTitledWindow;
    }

    @Override
    public final void onClick(View view) {
        boolean z = !this.window.isMaxInSync;
        // Cleared before either branch, so maxInSync and resetInSync both run with isReceiveOrder
        // false.
        this.window.isReceiveOrder = false;
        if (z) {
            this.window.maxInSync();
        } else {
            this.window.resetInSync();
        }
    }
}
