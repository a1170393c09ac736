package app.rtc.support;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoProcessor;

/**
 * Default frame adaptation for VideoProcessor implementations.
 */
public final class VideoProcessorDefaults {
  /** Adapts the frame and passes it on to the processor unless it is dropped. */
  public static void $default$onFrameCaptured(VideoProcessor $this, VideoFrame frame,
      VideoProcessor.FrameAdaptationParameters parameters) {
    // A dropped frame comes back as null and never reaches the processor.
    frame = adaptFrame(frame, parameters);
    if (frame != null) {
      $this.onFrameCaptured(frame);
      // Releases only the adapted frame created here; the captured frame passed in is left to its
      // owner.
      frame.release();
    }
  }

  /** Returns the frame cropped and scaled as given, or null when it is to be dropped. */
  public static VideoFrame adaptFrame(VideoFrame frame,VideoProcessor.FrameAdaptationParameters parameters) {
    if (parameters.drop) {
      return null;
    }
    // The buffer is cropped before it is scaled. The rotation is kept, but the timestamp comes
    // from the parameters.
    VideoFrame.Buffer adaptedBuffer = frame.getBuffer().cropAndScale(parameters.cropX, parameters.cropY, parameters.cropWidth, parameters.cropHeight,
            parameters.scaleWidth, parameters.scaleHeight);
    return new VideoFrame(adaptedBuffer, frame.getRotation(), parameters.timestampNs);
  }
}
