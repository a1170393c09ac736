/*
 * Canvas subclass that renders through a TXCloudVideoView wrapped around its own SurfaceView and
 * sizes that view inside a FrameLayout container. Layout changes are posted to run later rather
 * than at once. Those posted tasks read the container and surface view fields, so both must be set
 * by the time they run.
 */
package app.trtc.bridge;

import app.rtc.VideoRenderMode;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.brtc.sdk.BRTCCanvas;

public class VideoCanvas extends BRTCCanvas {

  public FrameLayout container;
  public SurfaceView surfaceView;
  public int videoWidth;
  public int videoHeight;

  public VideoCanvas(Context viewer) {
    super(viewer);
  }

  @Override
  public void a() {
    // The surface view must exist before the wrapper is built around it. The mirror and
    // render-mode methods are then called again with the stored values.
    surfaceView = new SurfaceView(a);
    b = new TXCloudVideoView(surfaceView);
    b(e, d);
    c(f);
  }

  @Override
  public void b(boolean isMirror, boolean isDeviceFront) {
    TXCloudVideoView txCloudVideoView = (TXCloudVideoView) b;
    LogUtil.i("BRTCTXCanvas", "setMirror: " + isMirror);
    txCloudVideoView.setMirror(isMirror);
  }

  @Override
  public void c(VideoRenderMode mode) {
    f = mode;
    TXCloudVideoView txCloudVideoView = (TXCloudVideoView) b;
    // 按渲染模式切换 TXCloudVideoView 的填充方式
    if (mode.ordinal() != 1) {
      txCloudVideoView.setRenderMode(1);
    } else {
      txCloudVideoView.setRenderMode(0);
    }
    // Sizing depends on the render mode, so the layout is recomputed after each mode change.
    updateLayoutParams();
  }

  @Override
  public void d(boolean boom) {
    c.post(new Runnable() {
      @Override
      public void run() {
        // 设置 Z 轴覆盖
        surfaceView.setZOrderMediaOverlay(boom);
        // 移除旧的视图
        container.removeAllViews();
        // 按原布局参数重新添加视图
        container.addView(surfaceView, surfaceView.getLayoutParams());
      }
    });
  }


  public final void updateLayoutParams() {
    c.post(new Runnable() {
      @Override
      public void run() {
        FrameLayout.LayoutParams txLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        // Without existing layout parameters there is nothing to adjust, so the task returns.
        if (null == txLayoutParams) {
          return;
        }
        // 根据渲染模式对视图进行缩放处理
        if (f == VideoRenderMode.BRTCVideoRenderModeFit) {
          Pair<Integer, Integer> pair;
          // An unknown video size falls back to the full container size.
          if (videoWidth == 0 || videoHeight == 0) {
            pair = new Pair<>(container.getWidth(), container.getHeight());
          } else {
            // 保持原始比例的前提下,计算合适的缩放因子
            int parentWidth = container.getWidth();
            int parentHeight = container.getHeight();
            float widthRatio = (float) parentWidth * 1.0f / videoWidth;
            float heightRatio = (float) parentHeight * 1.0f / videoHeight;
            // Taking the smaller ratio keeps the whole frame inside the container. For example, a
            // 1000x600 container and 640x480 video give ratios 1.5625 and 1.25, so the view
            // becomes 800x600, centred.
            float framePercent = Math.min(widthRatio, heightRatio);
            pair = new Pair<>((int) (videoWidth * framePercent), (int) (videoHeight * framePercent));
          }
          txLayoutParams.width = pair.first;
          txLayoutParams.height = pair.second;
          txLayoutParams.gravity = Gravity.CENTER;
        } else {
          txLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          txLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        surfaceView.setLayoutParams(txLayoutParams);
      }
    });
  }

}
