/*
 * Binds the music player layout. mapBindings fills five slots from the root view: slot 0 is the
 * root ConstraintLayout and slots 1 to 4 are placed by viewIdIndex. The private constructor casts
 * them into the base class fields. With no layout variables, dirtyFlags only marks whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnetro.student.R;

import androidx.databinding.DataBindingComponent;

public class MusicBinding extends MusicBaseBinding {

  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;
  public static final SparseIntArray viewIdIndex;

  public MusicBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private MusicBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Example: R.id.music_seek sits in slot 3, so objects[3] becomes seekBar, while the time text
    // comes from slot 2.
    super(bindingComponent, root, 0, (ImageButton) objects[1], (SeekBar) objects[3], (TextView) objects[2],
      (LottieAnimationView) objects[4]);
    rootLayout = (ConstraintLayout) objects[0];
    // Clears the plain tag that mapBindings read from the root layout.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each method here touches dirtyFlags only inside the instance lock.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.music_play_pause, 1);
    viewIdIndex.put(R.id.music_time, 2);
    viewIdIndex.put(R.id.music_seek, 3);
    viewIdIndex.put(R.id.music_wave, 4);
  }
}
