/*
 * Click listener that closes the captured titled window through its onCloseWindow, whichever view
 * was clicked.
 */
package app.liveui.window;

import android.view.View;

import com.baijiayun.liveuibase.base.BaseTitleWindow;

public final class WindowCloseClickListener implements View.OnClickListener {
    public final BaseTitleWindow window;

    public WindowCloseClickListener(BaseTitleWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.onCloseWindow();
    }
}
