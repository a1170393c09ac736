/*
 * Checks that the generated data-binding mapper turns each player layout into its binding class,
 * with fields pointing at views carrying the expected ids. It also checks that the mapper maps a
 * layout tag string back to its layout id and refuses views whose tag does not match the layout
 * asked for.
 */
package com.jalnofen.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding2.LivePlayerBinding;
import app.ui.binding2.MusicBinding;
import app.ui.binding2.SpeedSelectBinding;

import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerBindingsTest {
  private final Context context = ApplicationProvider.getApplicationContext();
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private View inflate(int layout) {
    // Inflating with a null parent gives a detached root view, which is what getDataBinder
    // receives for a single-view binding.
    return LayoutInflater.from(context).inflate(layout, null);
  }

  @Test
  public void mapsEachPlayerLayoutToItsBinding() {
    MusicBinding music = (MusicBinding) mapper.getDataBinder(null, inflate(R.layout.music_player_view), R.layout.music_player_view);
    assertEquals(R.id.music_seek, music.seekBar.getId());
    assertEquals(R.id.music_wave, music.waveView.getId());
    LivePlayerBinding live = (LivePlayerBinding) mapper.getDataBinder(null, inflate(R.layout.player_live_view), R.layout.player_live_view);
    assertEquals(R.id.live_texture, live.textureView.getId());
    assertEquals(R.id.player_loading, live.loadingView.getId());
    assertEquals(R.id.live_top_control, live.topControl.getId());
    SpeedSelectBinding speed = (SpeedSelectBinding) mapper.getDataBinder(null, inflate(R.layout.player_speed), R.layout.player_speed);
    // The speed picker's group holds four choices.
    assertEquals(4, speed.speedGroup.getChildCount());
    assertEquals(R.layout.player_view, mapper.getLayoutId("layout/player_view_0"));
  }

  @Test
  public void rejectsForeignTagsAndLayouts() {
    View other = new FrameLayout(context);
    // A layout id the mapper has no case for returns null, whatever the view is.
    assertNull(mapper.getDataBinder(null, other, R.layout.activity_play_course));
    // A known layout on an untagged view throws a RuntimeException. A view tagged for a different
    // layout throws IllegalArgumentException.
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, other, R.layout.player_speed));
    other.setTag("layout/player_view_0");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.player_speed));
    // Five mappers are listed as dependencies.
    assertEquals(5, mapper.collectDependencies().size());
  }
}
