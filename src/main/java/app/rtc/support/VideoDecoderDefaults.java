/*
 * Returns 0 as the native decoder handle for any VideoDecoder.
 */
package app.rtc.support;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoDecoder;

public final class VideoDecoderDefaults {
  @CalledByNative public static long $default$createNativeVideoDecoder(VideoDecoder $this) { return 0; }
}
