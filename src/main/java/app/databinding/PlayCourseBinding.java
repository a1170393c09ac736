/*
 * Binds a FrameLayout root that contains one VodPlayer. It maps the views into a two-slot array,
 * hands the player to VodPlayerBindingBase, where it becomes videoPlayer, and tracks a
 * pending-rebind flag that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class PlayCourseBinding extends VodPlayerBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // R.id.video_player takes slot 1. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 1);
  }

  /**
   * All bits are set until the constructor calls invalidateAll, which narrows the flag to 1.
   */
  public long mDirtyFlags = -1L;

    public PlayCourseBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Size 2 covers the root and the player. There are no includes.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, sViewsWithIds));
  }

  private PlayCourseBinding(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // No observed local fields. Slot 1 is cast to VodPlayer before it is passed on.
    this(bindings, root, 0
        , (kit.diswy.player.VodPlayer) mapped[1]
        , mapped
        );
  }

  private PlayCourseBinding(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , kit.diswy.player.VodPlayer player
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, player);
      // The root's tag is cleared, and the binding is then attached to the root through
      // setRootTag.
      this.rootLayout = (android.widget.FrameLayout) mapped[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock shared with hasPendingBindings and executeBindings. The
    // rebind is requested outside that lock.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Any variable id is reported as set, and the value is discarded.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the pending state, because no view values depend on variables here.
      mDirtyFlags = 0;
    }
  }

      @Nullable
  public final android.widget.FrameLayout rootLayout;

}
