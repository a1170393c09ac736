/*
 * Turns an app video configuration into a TRTC encoder parameter object, using the shared TRTC
 * cloud instance and the SDK's version string. The resolution code is picked from the shorter side
 * and the aspect ratio of the configured size. For the largest wide sizes, the SDK version decides
 * between two codes. Bitrate and frame rate are copied as they are.
 */
package app.trtc.bridge;

import android.content.Context;

import app.model.option.VideoConfig;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class TrtcEncoderHelper {
  public TRTCCloud cloud;
  public TXCloudVideoView localView;
  // 获取 sdk 版本号
  public final String sdkVersion = TRTCCloud.getSDKVersion();
  public boolean enabled = true;

  public final TRTCCloudDef.TRTCVideoEncParam buildEncParam(VideoConfig avc) {
    if (avc == null) {
      return null;
    } else {
      TRTCCloudDef.TRTCVideoEncParam paramTRTC = new TRTCCloudDef.TRTCVideoEncParam();
      VideoConfig.Resolution ratio = avc.resolution;
      int width = ratio.width;
      int height = ratio.height;
      int bpsTarget = avc.bitrate;
      int min = Math.min(width, height);
      int max = Math.max(width, height);
      // This is the long-to-short side ratio. For example, 640x480 gives 1.33 and falls in the
      // under-1.4 band, while 1280x720 gives 1.78 and takes the wide band.
      double ratio2 = max * 1.0D / min;
      if (min == max) {
        if (min <= 120) {
          paramTRTC.videoResolution = 1;
        } else if (min <= 160) {
          paramTRTC.videoResolution = 3;
        } else if (min <= 270) {
          paramTRTC.videoResolution = 5;
        } else {
          paramTRTC.videoResolution = 7;
        }
      } else if (ratio2 < 1.4d) {
        if (min <= 120) {
          paramTRTC.videoResolution = 50;
        } else if (min <= 180) {
          paramTRTC.videoResolution = 52;
        } else if (min <= 210) {
          paramTRTC.videoResolution = 54;
        } else if (min <= 240) {
          paramTRTC.videoResolution = 56;
        } else if (min <= 300) {
          paramTRTC.videoResolution = 58;
        } else if (min <= 360) {
          paramTRTC.videoResolution = 60;
        } else if (min <= 480) {
          paramTRTC.videoResolution = 62;
        } else {
          paramTRTC.videoResolution = 64;
        }
      } else if (min <= 90) {
        paramTRTC.videoResolution = 100;
      } else if (min <= 144) {
        paramTRTC.videoResolution = 102;
      } else if (min <= 180) {
        paramTRTC.videoResolution = 104;
      } else if (min <= 270) {
        paramTRTC.videoResolution = 106;
      } else if (min <= 360) {
        paramTRTC.videoResolution = 108;
      } else if (min <= 540) {
        paramTRTC.videoResolution = 110;
      } else if (versionBelow(sdkVersion, 7, 4)) {
        paramTRTC.videoResolution = 112;
      } else {
        paramTRTC.videoResolution = 114;
      }

      paramTRTC.videoBitrate = bpsTarget;
      paramTRTC.videoFps = avc.frameRate;

      if (avc.orientation == VideoConfig.OrientationMode.ORIENTATION_MODE_PORTRAIT) {
        paramTRTC.videoResolutionMode = 1;
      } else if (avc.orientation == VideoConfig.OrientationMode.ORIENTATION_MODE_LANDSACPE) {
        paramTRTC.videoResolutionMode = 0;
      } else {
        // Any orientation other than the two named modes falls back to the same mode value as
        // portrait.
        paramTRTC.videoResolutionMode = 1;
      }

      return paramTRTC;
    }
  }

  public TrtcEncoderHelper(Context context) {
    this.cloud = TRTCCloud.sharedInstance(context);
  }

  /**
   * Only the first two numeric parts are compared. For example, "7.3.9" against 7, 4 finds the
   * first part equal to major, then 3 < 4, so it returns true.
   */
  static boolean versionBelow(String version, int major, int minor) {
    String[] parts = version.split("\\.");
    int first = versionPart(parts, 0);
    return first != major ? first < major : versionPart(parts, 1) < minor;
  }

  private static int versionPart(String[] parts, int index) {
    if (index >= parts.length) {
      return 0;
    }
    // Only the leading digits of a part are kept, so "4beta" yields 4. A part with no leading
    // digit, or a missing part, counts as 0.
    String digits = parts[index].trim().replaceAll("\\D.*", "");
    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
  }

}
