/*
 * Binds the phone-binding layout. The public constructor locates the root and seven views through
 * mapBindings and the id table. The private constructors cast the views and hand them to
 * BindPhoneBinding. A dirty-flag word only records whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class BindPhoneBindingImpl extends BindPhoneBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each view id gets its slot in the mapBindings array, and slot 0 is left for the root. For
    // example, R.id.bind_confirm fills slot 7, which the constructor casts to FancyButton and
    // stores as bindConfirm.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.send_code, 5);
    sViewsWithIds.put(R.id.et_password, 6);
    sViewsWithIds.put(R.id.bind_confirm, 7);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from the moment the field is set. The
   * constructor narrows it to 1 through invalidateAll, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

    public BindPhoneBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // The array size 8 is one root slot plus the seven ids in the table. No include layouts are
    // passed, so the include argument is null.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
  }

  private BindPhoneBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // Zero observed local fields. The slot read for each argument must match the id table: the
    // first argument, bindConfirm, reads slot 7, and the last, tvTitle, reads slot 1.
    this(bindings, root, 0
        , (com.jalnofen.foundation.view.FancyButton) mapped[7]
        , (android.widget.ImageView) mapped[2]
        , (android.widget.EditText) mapped[4]
        , (android.widget.EditText) mapped[6]
        , (android.widget.EditText) mapped[3]
        , (com.jalnofen.foundation.view.FancyButton) mapped[5]
        , (android.widget.TextView) mapped[1]
        , mapped
        );
  }

  private BindPhoneBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , com.jalnofen.foundation.view.FancyButton bindConfirm
    , android.widget.ImageView btnClose
    , android.widget.EditText etCode
    , android.widget.EditText etPassword
    , android.widget.EditText etPhone
    , com.jalnofen.foundation.view.FancyButton sendCode
    , android.widget.TextView tvTitle
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, bindConfirm
      , btnClose
      , etCode
      , etPassword
      , etPhone
      , sendCode
      , tvTitle);
      // Slot 0 is the root LinearLayout. Clearing its tag removes the marker used while mapping,
      // and setRootTag then records this binding on the root view.
      this.rootLayout = (android.widget.LinearLayout) mapped[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the instance lock, because hasPendingBindings and
      // executeBindings read it under the same lock. requestRebind runs after the lock is released
      // and schedules the pass that ends in executeBindings.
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
      // No variable is stored. Every id is reported as set and the value is dropped.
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
      // This only clears the pending state, because there is nothing to apply to the views.
      // Afterwards hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

      @Nullable
  public final android.widget.LinearLayout rootLayout;

}
