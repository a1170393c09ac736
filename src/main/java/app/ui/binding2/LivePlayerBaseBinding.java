/*
 * Holds typed references to the live player's views: top and bottom control bars, the video
 * texture view, back and fullscreen buttons, a Lottie loading animation and a mask view. The
 * constructor forwards the binding component, root and local-field count to ViewDataBinding and
 * stores each view as passed; LivePlayerBinding supplies them from its mapped slot array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public abstract class LivePlayerBaseBinding extends ViewDataBinding {
  public final LinearLayout topControl;
  public final AdvanceTextureView textureView;
  public final LinearLayout bottomControl;
  public final ImageButton playBackButton;
  public final ImageButton fullscreenButton;
  public final LottieAnimationView loadingView;
  public final View maskView;

  public LivePlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topControl,
    AdvanceTextureView textureView, LinearLayout bottomControl, ImageButton playBackButton,
    ImageButton fullscreenButton, LottieAnimationView loadingView, View maskView) {
    super(bindingComponent, root, localFieldCount);
    this.topControl = topControl;
    this.textureView = textureView;
    this.bottomControl = bottomControl;
    this.playBackButton = playBackButton;
    this.fullscreenButton = fullscreenButton;
    this.loadingView = loadingView;
    this.maskView = maskView;
  }
}
