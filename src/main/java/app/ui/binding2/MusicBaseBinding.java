/*
 * Holds typed references to the music player's views (play/pause button, seek bar, time text and a
 * Lottie wave animation) after forwarding the binding component, root and local-field count to
 * ViewDataBinding; MusicBinding fills them from its slot array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MusicBaseBinding extends ViewDataBinding {
  public final ImageButton playPauseButton;
  public final SeekBar seekBar;
  public final TextView timeText;
  public final LottieAnimationView waveView;

  public MusicBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageButton playPauseButton,
    SeekBar seekBar, TextView timeText, LottieAnimationView waveView) {
    super(bindingComponent, view, localFieldCount);
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
    this.timeText = timeText;
    this.waveView = waveView;
  }
}
