/*
 * Supplies encoder fallbacks called from native code: it reports a hardware encoder, a native
 * encoder handle of zero, and no resolution bitrate limits, as an empty array.
 */
package app.rtc.support;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoEncoder;

public final class VideoEncoderDefaults {
  @CalledByNative public static boolean $default$isHardwareEncoder(VideoEncoder $this) { return true; }

  @CalledByNative public static long $default$createNativeVideoEncoder(VideoEncoder $this) { return 0; }

  @CalledByNative public static VideoEncoder.ResolutionBitrateLimits[] $default$getResolutionBitrateLimits(
      VideoEncoder $this) {
    return new VideoEncoder.ResolutionBitrateLimits[] {};
  }
}
