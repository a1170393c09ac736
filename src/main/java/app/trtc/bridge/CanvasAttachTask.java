/*
 * Runnable that adds the canvas's surface view into its container when run.
 */
package app.trtc.bridge;

// 视图附加任务
public class CanvasAttachTask implements Runnable {

  public final VideoCanvas canvas;

  @Override
  public void run() {
    canvas.container.addView(canvas.surfaceView);
  }

  public CanvasAttachTask(VideoCanvas canvas) {
    this.canvas = canvas;
  }

}
