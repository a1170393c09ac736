/*
 * Binds the full player layout, which includes the speed selector. mapBindings fills 24 slots:
 * slot 0 is the root ConstraintLayout, slot 1 is the included player_speed binding described by
 * INCLUDES, and slots 2 to 23 are the views listed in viewIdIndex. dirtyFlags uses bit 1 for a
 * full invalidation and bit 0 for a change reported by the included binding. Invalidation, pending
 * checks, lifecycle owner and binding execution are each passed on to speedBinding so the two stay
 * in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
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
import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyGroup;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PlayerBinding extends PlayerBaseBinding {

  public long dirtyFlags = -1L;
  /**
   * Describes the included layouts per slot; only the root slot holds one.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray viewIdIndex;

  public PlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, viewIdIndex));
  }

  private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Slot order comes from viewIdIndex: for example, R.id.play_pause is slot 10, which becomes
    // waveView, and R.id.play_seek is slot 8, which becomes seekBar.
    super(bindingComponent, root, 1, (LinearLayout) objects[9], (FancyGroup) objects[19],
      (FrameLayout) objects[17], (ImageButton) objects[6], (ImageButton) objects[18], (TextView) objects[13],
      (FrameLayout) objects[15], (RecyclerView) objects[16], (ImageButton) objects[7], (ImageButton) objects[14],
      (ConstraintLayout) objects[0], (ImageView) objects[4], (LottieAnimationView) objects[10],
      (LinearLayout) objects[22], (TextView) objects[23], (ImageView) objects[3], (SeekBar) objects[8],
      (TextView) objects[12], (SpeedGroupBaseBinding) objects[1], (TextView) objects[11],
      (LottieAnimationView) objects[21], (View) objects[20], (AdvanceTextureView) objects[2],
      (LinearLayout) objects[5]);
    rootLayout.setTag(null);
    // Registers the included binding as contained in this one.
    setContainedBinding(speedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1; a later field change from speedBinding ORs in bit 0, giving 3, until
      // executeBindings resets it to 0.
      dirtyFlags = 2L;
    }
    speedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, since the included binding keeps its own flags.
    if (speedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    speedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        SpeedGroupBaseBinding changedBinding = (SpeedGroupBaseBinding) object;
        // Only field 0 of local field 0 marks a change; a true return tells ViewDataBinding to
        // request a rebind.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
            return true;
          }
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Own flags are cleared first, then the included binding runs whatever it still has pending.
    ViewDataBinding.executeBindingsOn(speedBinding);
  }

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    // The slot-0 root contains one include, layout R.layout.player_speed, whose binding goes to
    // slot 1.
    INCLUDES.setIncludes(0, new String[]{"player_speed"}, new int[]{1}, new int[]{R.layout.player_speed});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.player_texture, 2);
    viewIdIndex.put(R.id.play_replay, 3);
    viewIdIndex.put(R.id.play_music, 4);
    viewIdIndex.put(R.id.top_control, 5);
    viewIdIndex.put(R.id.play_back, 6);
    viewIdIndex.put(R.id.play_dlna, 7);
    viewIdIndex.put(R.id.play_seek, 8);
    viewIdIndex.put(R.id.bottom_control, 9);
    viewIdIndex.put(R.id.play_pause, 10);
    viewIdIndex.put(R.id.play_time, 11);
    viewIdIndex.put(R.id.play_speed, 12);
    viewIdIndex.put(R.id.play_definition, 13);
    viewIdIndex.put(R.id.play_full, 14);
    viewIdIndex.put(R.id.play_definition_control, 15);
    viewIdIndex.put(R.id.play_definition_rv, 16);
    viewIdIndex.put(R.id.dlna_mask, 17);
    viewIdIndex.put(R.id.play_back2, 18);
    viewIdIndex.put(R.id.btn_dlna_exit, 19);
    viewIdIndex.put(R.id.player_mask, 20);
    viewIdIndex.put(R.id.player_loading, 21);
    viewIdIndex.put(R.id.play_record, 22);
    viewIdIndex.put(R.id.play_record_text, 23);
  }
}
