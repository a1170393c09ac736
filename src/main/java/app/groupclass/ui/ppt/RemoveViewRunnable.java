/*
 * Runnable that removes one captured ImageView from the PPT window's rlContentContainer when run;
 * building it does nothing until run is called, so it can be posted for later.
 */
package app.groupclass.ui.ppt;

import android.widget.ImageView;

import com.baijiayun.groupclassui.window.ppt.PPTWindow;

public final class RemoveViewRunnable implements Runnable {
    public final PPTWindow window;
    public final ImageView imageView;

    public RemoveViewRunnable(PPTWindow window, ImageView imageView) {
        this.window = window;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.window.rlContentContainer.removeView(this.imageView);
    }
}
