/*
 * Binding for a dialog layout with a title, info text, link text, two FancyButtons and a Space,
 * none tied to data. It extends ActionButtonsBaseBinding, so that class's parameter order decides
 * which slot fills which argument. As with the other variable-free bindings here, invalidateAll
 * marks it dirty and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class PrivacyDialogBinding extends ActionButtonsBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // update_gap also appears in UpdateDialogBindingImpl; mapBindings searches only this root's
    // views, so the shared id resolves within each layout separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.private_title, 1);
    sViewsWithIds.put(R.id.dialog_info, 2);
    sViewsWithIds.put(R.id.private_url, 3);
    sViewsWithIds.put(R.id.private_cancel, 4);
    sViewsWithIds.put(R.id.update_gap, 5);
    sViewsWithIds.put(R.id.private_confirm, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order; private_cancel in slot 4 and private_confirm in slot
    // 6 are the second and third arguments, both FancyButton.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2], (com.jalnofen.foundation.view.FancyButton) bindings[4], (com.jalnofen.foundation.view.FancyButton) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.Space) bindings[5]
        );
    // Slot 0 is the root ConstraintLayout, kept in its own field.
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
