/*
 * Supplies fallback bodies for the two media recorder methods of CameraVideoCapturer; each takes
 * the capturer as $this and throws UnsupportedOperationException, so any caller that reaches
 * either must expect that exception.
 */
package app.rtc.support;

import android.media.MediaRecorder;

import com.baijiayun.CameraVideoCapturer;

/**
 * Default implementations of the deprecated CameraVideoCapturer media recorder methods.
 */
public final class CapturerDefaults {
  @Deprecated
  public static void $default$addMediaRecorderToCamera(CameraVideoCapturer $this, MediaRecorder mediaRecorder,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  @Deprecated
  public static void $default$removeMediaRecorderFromCamera(CameraVideoCapturer $this,
      CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }
}
