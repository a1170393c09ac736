/*
 * Checks how TrtcEncoderHelper.buildEncParam turns a VideoConfig into TRTC encoder parameters. The
 * preset is chosen from the frame size, the orientation sets the resolution mode, bitrate and
 * frame rate are copied, and a null config gives null. A shadow replaces TRTCCloud's static
 * methods, so the SDK version the helper reads can be set per test and no cloud instance is
 * needed.
 */
package app.trtc.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.model.option.VideoConfig;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = TrtcEncoderHelperTest.NoNativeTrtc.class)
public class TrtcEncoderHelperTest {
  /** The TRTC aar has no native code here: the version and the cloud come from this shadow. */
  @Implements(TRTCCloud.class)
  public static class NoNativeTrtc {
    /**
     * Static and writable so a test can change the reported version; the second test puts it back
     * in a finally block.
     */
    static String version = "8.4.9";

    @Implementation
    protected static String getSDKVersion() {
      return version;
    }

    @Implementation
    protected static TRTCCloud sharedInstance(Context context) {
      // Returning null shows that building the parameters is expected to need no cloud instance.
      return null;
    }
  }

  /**
   * Bitrate and frame rate are fixed at 900 and 15, so only the size and the orientation vary
   * between calls.
   */
  private TRTCCloudDef.TRTCVideoEncParam encode(int width, int height, VideoConfig.OrientationMode orientation) {
    VideoConfig config = new VideoConfig();
    config.resolution.width = width;
    config.resolution.height = height;
    config.bitrate = 900;
    config.frameRate = 15;
    config.orientation = orientation;
    return new TrtcEncoderHelper(ApplicationProvider.getApplicationContext()).buildEncParam(config);
  }

  @Test
  public void presetFollowsShortSideAndAspect() {
    VideoConfig.OrientationMode landscape = VideoConfig.OrientationMode.ORIENTATION_MODE_LANDSACPE;
    // Expected presets are 270x270 to 5, 640x480 to 62, 640x360 to 108 and 1920x1080 to 114 on
    // version 8.4.9.
    assertEquals(5, encode(270, 270, landscape).videoResolution);
    assertEquals(62, encode(640, 480, landscape).videoResolution);
    assertEquals(108, encode(640, 360, landscape).videoResolution);
    assertEquals(114, encode(1920, 1080, landscape).videoResolution);
    // Portrait 360x640 gets the same preset as landscape 640x360, with resolution mode 1, while
    // landscape gets mode 0.
    TRTCCloudDef.TRTCVideoEncParam param = encode(360, 640, VideoConfig.OrientationMode.ORIENTATION_MODE_PORTRAIT);
    assertEquals(108, param.videoResolution);
    assertEquals(1, param.videoResolutionMode);
    assertEquals(900, param.videoBitrate);
    assertEquals(15, param.videoFps);
    assertEquals(0, encode(640, 360, landscape).videoResolutionMode);
    assertNull(new TrtcEncoderHelper(ApplicationProvider.getApplicationContext()).buildEncParam(null));
  }

  @Test
  public void oldSdkGetsTheOldFullHdPreset() {
    // Version 7.3.1 is expected to get 112 for 1920x1080. Version 10.1.0 must still get 114, which
    // a plain string comparison would fail because "10" sorts before "8".
    NoNativeTrtc.version = "7.3.1";
    try {
      assertEquals(112, encode(1920, 1080, VideoConfig.OrientationMode.ORIENTATION_MODE_LANDSACPE).videoResolution);
      NoNativeTrtc.version = "10.1.0";
      assertEquals(114, encode(1920, 1080, VideoConfig.OrientationMode.ORIENTATION_MODE_LANDSACPE).videoResolution);
    } finally {
      NoNativeTrtc.version = "8.4.9";
    }
  }
}
