/*
 * Holds typed references to the full player's views: control bars, texture view, seek bar, time,
 * speed and definition controls with their list, the dlna group, mask and exit button, record
 * controls, loading and wave animations, plus the nested speedBinding. The constructor forwards
 * the binding component, root and local-field count to ViewDataBinding and stores every argument
 * as given; PlayerBinding supplies them from a 24-slot array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnofen.foundation.view.FancyGroup;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
  public final LinearLayout bottomControl;
  public final FancyGroup dlnaGroup;
  public final FrameLayout dlnaMask;
  public final ImageButton backButton;
  public final ImageButton replayButton;
  public final TextView definitionText;
  public final FrameLayout definitionControl;
  public final RecyclerView definitionList;
  public final ImageButton dlnaExitButton;
  public final ImageButton fullButton;
  /**
   * Unlike the live and music bases, this base keeps the root ConstraintLayout itself, so
   * PlayerBinding reaches it through this field.
   */
  public final ConstraintLayout rootLayout;
  public final ImageView musicButton;
  public final LottieAnimationView waveView;
  public final LinearLayout recordLayout;
  public final TextView recordText;
  public final ImageView recordButton;
  public final SeekBar seekBar;
  public final TextView speedText;
  /**
   * A nested binding for an included layout rather than a view; PlayerBinding forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  public final SpeedGroupBaseBinding speedBinding;
  public final TextView timeText;
  public final LottieAnimationView loadingView;
  public final View maskView;
  public final AdvanceTextureView textureView;
  public final LinearLayout topControl;

  /**
   * Each parameter maps one-to-one onto the field of the same name; the local-field count is
   * passed through untouched, and PlayerBinding passes 1.
   */
  public PlayerBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout bottomControl,
    FancyGroup dlnaGroup, FrameLayout dlnaMask, ImageButton backButton, ImageButton replayButton,
    TextView definitionText, FrameLayout definitionControl, RecyclerView definitionList, ImageButton dlnaExitButton,
    ImageButton fullButton, ConstraintLayout rootLayout, ImageView musicButton, LottieAnimationView waveView,
    LinearLayout recordLayout, TextView recordText, ImageView recordButton, SeekBar seekBar, TextView speedText,
    SpeedGroupBaseBinding speedBinding, TextView timeText, LottieAnimationView loadingView, View maskView,
    AdvanceTextureView textureView, LinearLayout topControl) {
    super(bindingComponent, view, localFieldCount);
    this.bottomControl = bottomControl;
    this.dlnaGroup = dlnaGroup;
    this.dlnaMask = dlnaMask;
    this.backButton = backButton;
    this.replayButton = replayButton;
    this.definitionText = definitionText;
    this.definitionControl = definitionControl;
    this.definitionList = definitionList;
    this.dlnaExitButton = dlnaExitButton;
    this.fullButton = fullButton;
    this.rootLayout = rootLayout;
    this.musicButton = musicButton;
    this.waveView = waveView;
    this.recordLayout = recordLayout;
    this.recordText = recordText;
    this.recordButton = recordButton;
    this.seekBar = seekBar;
    this.speedText = speedText;
    this.speedBinding = speedBinding;
    this.timeText = timeText;
    this.loadingView = loadingView;
    this.maskView = maskView;
    this.textureView = textureView;
    this.topControl = topControl;
  }
}
