/*
 * Binds the message-dialog layout. It maps the ConstraintLayout root and four text views into a
 * five-slot array, passes the views up to DialogMessageBinding, and tracks only whether a rebind
 * is pending, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class DialogMessageBindingImpl extends DialogMessageBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 go to the main message, the sub message, close and confirm. For example,
    // R.id.tv_sub_msg fills slot 2, which becomes tvSubMsg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_main_msg, 1);
    sViewsWithIds.put(R.id.tv_sub_msg, 2);
    sViewsWithIds.put(R.id.dialog_close, 3);
    sViewsWithIds.put(R.id.dialog_confirm, 4);
  }

  /**
   * All bits are set at start, so a pending state is reported until the constructor's
   * invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Five slots: the root at 0, plus one slot for each of the four ids above.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, sViewsWithIds));
  }

  private DialogMessageBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // The arguments follow the superclass order (close, confirm, main, sub), so they read slots 3,
    // 4, 1 and 2 rather than counting up.
    this(bindings, root, 0
        , (android.widget.TextView) mapped[3]
        , (android.widget.TextView) mapped[4]
        , (android.widget.TextView) mapped[1]
        , (android.widget.TextView) mapped[2]
        , mapped
        );
  }

  private DialogMessageBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , android.widget.TextView dialogClose
    , android.widget.TextView dialogConfirm
    , android.widget.TextView tvMainMsg
    , android.widget.TextView tvSubMsg
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, dialogClose
      , dialogConfirm
      , tvMainMsg
      , tvSubMsg);
      // Slot 0 is the ConstraintLayout root. Its tag is cleared, and the binding itself is then
      // attached to the root through setRootTag.
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mapped[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // This schedules a rebind pass. Because executeBindings only resets the flag, the pass changes
    // no view content.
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
      // Every variable id is reported as accepted, and nothing is kept.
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
      // The flag is cleared under the lock. hasPendingBindings then returns false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }

      @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
