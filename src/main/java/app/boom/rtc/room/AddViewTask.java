/*
 * Adds the canvas's view b to its container so that it fills the container in both directions,
 * centred. It runs wherever the task is posted.
 */
package app.boom.rtc.room;

import android.view.Gravity;
import android.widget.FrameLayout;

public class AddViewTask implements Runnable {
    public final VideoCanvas canvas;

    public AddViewTask(VideoCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        canvas.container.addView(canvas.b, params);
    }
}
