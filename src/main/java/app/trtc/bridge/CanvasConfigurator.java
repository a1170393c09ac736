/*
 * Holds stream options built from a single name, plus a stored width and height that are pushed
 * onto a canvas whenever one is set.
 */
package app.trtc.bridge;

import app.model.stats.StreamOptions;

public class CanvasConfigurator {

  public StreamOptions holder;

  public VideoCanvas canvas;
  public int width = 0;
  public int height = 0;

  public void setCanvas(VideoCanvas canvas) {
    this.canvas = canvas;
    if (null != this.canvas && 0 != this.width && 0 != this.height) {
      int oldWidth = this.canvas.videoWidth;
      int oldHeight = this.canvas.videoHeight;
      this.canvas.videoWidth = this.width;
      this.canvas.videoHeight = this.height;
      // Layout is refreshed only when the size really changed; a null canvas or a zero width or
      // height leaves the canvas untouched.
      if (oldWidth != canvas.videoWidth || oldHeight != canvas.videoHeight) {
        this.canvas.updateLayoutParams();
      }
    }
  }

  public CanvasConfigurator(String name) {
    this.holder = new StreamOptions(name, name);
  }
}
