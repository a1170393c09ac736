/*
 * Concrete UpdateDialogBinding with no bound variables: five ids take slots 1 to 5 of a six-slot
 * array, and the constructor casts them into the base class's order and keeps the root
 * ConstraintLayout separately. invalidateAll marks it dirty and requests a rebind, and
 * executeBindings, having nothing to write, only clears the mark so hasPendingBindings turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_title, 1);
    sViewsWithIds.put(R.id.update_info, 2);
    sViewsWithIds.put(R.id.update_cancel, 3);
    sViewsWithIds.put(R.id.update_gap, 4);
    sViewsWithIds.put(R.id.update_confirm, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (update_cancel) and slot 5 (update_confirm) become the two FancyButton arguments and
    // slot 4 (update_gap) the Space; a view of another type at one of these ids makes its cast
    // throw.
    super(bindingComponent, root, 0
        , (com.jalnofen.foundation.view.FancyButton) bindings[3], (com.jalnofen.foundation.view.FancyButton) bindings[5], (android.widget.Space) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
