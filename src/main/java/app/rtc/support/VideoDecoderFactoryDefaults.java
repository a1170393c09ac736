/*
 * Supplies decoder factory fallbacks: creating from codec info forwards to the string overload,
 * which throws, and the supported codec list is an empty array.
 */
package app.rtc.support;

import com.baijiayun.CalledByNative;
import com.baijiayun.VideoCodecInfo;
import com.baijiayun.VideoDecoder;
import com.baijiayun.VideoDecoderFactory;

public final class VideoDecoderFactoryDefaults {
  @CalledByNative
  public static VideoDecoder $default$createDecoder(VideoDecoderFactory $this, VideoCodecInfo videoCodecInfo) {
    // Only the codec name reaches the string overload; the rest of the codec info is dropped here.
    return $this.createDecoder(videoCodecInfo.getName());
  }

  @Deprecated
  public static VideoDecoder $default$createDecoder(VideoDecoderFactory $this, String codecType) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  @CalledByNative
  public static VideoCodecInfo[] $default$getSupportedCodecs(VideoDecoderFactory $this) {
    return new VideoCodecInfo[0];
  }
}
