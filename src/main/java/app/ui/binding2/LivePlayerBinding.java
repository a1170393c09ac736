/*
 * Binds the live player layout. The public constructor has ViewDataBinding.mapBindings walk the
 * root view into eight slots: slot 0 is the root ConstraintLayout and slots 1 to 7 are placed by
 * viewIdIndex. The private constructor then casts those slots into the base class fields. The
 * layout declares no variables, so dirtyFlags only records that a rebind is pending: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnetro.student.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import androidx.databinding.DataBindingComponent;

public class LivePlayerBinding extends LivePlayerBaseBinding {

  public final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set; the constructor's invalidateAll call replaces it with 1.
   */
  public long dirtyFlags = -1;
  public static final SparseIntArray viewIdIndex;

  public LivePlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
  }

  private LivePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Slot order follows viewIdIndex, not parameter order: for example, R.id.play_full maps to
    // slot 5, which becomes fullscreenButton.
    super(bindingComponent, root, 0, (LinearLayout) objects[2], (AdvanceTextureView) objects[1],
      (LinearLayout) objects[4], (ImageButton) objects[3], (ImageButton) objects[5], (LottieAnimationView) objects[7],
      (View) objects[6]);
    rootLayout = (ConstraintLayout) objects[0];
    rootLayout.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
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
    viewIdIndex.put(R.id.live_texture, 1);
    viewIdIndex.put(R.id.live_top_control, 2);
    viewIdIndex.put(R.id.play_back, 3);
    viewIdIndex.put(R.id.live_bottom_control, 4);
    viewIdIndex.put(R.id.play_full, 5);
    viewIdIndex.put(R.id.player_mask, 6);
    viewIdIndex.put(R.id.player_loading, 7);
  }
}
