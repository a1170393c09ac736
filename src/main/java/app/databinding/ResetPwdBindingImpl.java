/*
 * Binds the password-reset layout. It maps the ConstraintLayout root and fourteen id views into a
 * fifteen-slot array, casts each slot to its view type, and passes all fourteen views to
 * ResetPwdBinding. As in the other no-variable bindings, the dirty-flag word only signals a
 * pending rebind, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class ResetPwdBindingImpl extends ResetPwdBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen ids take slots 1 to 14 in layout order, and slot 0 is reserved for the root. For
    // example, R.id.holder_user_name fills slot 4, which the constructor casts to FancyGroup and
    // passes as holderUserName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.resetPwd_logo, 2);
    sViewsWithIds.put(R.id.resetPwd_second_logo, 3);
    sViewsWithIds.put(R.id.holder_user_name, 4);
    sViewsWithIds.put(R.id.et_login_name, 5);
    sViewsWithIds.put(R.id.btn_identifying_code, 6);
    sViewsWithIds.put(R.id.holder_identifying_code, 7);
    sViewsWithIds.put(R.id.et_identifying_code, 8);
    sViewsWithIds.put(R.id.holder_new_pwd, 9);
    sViewsWithIds.put(R.id.et_new_pwd, 10);
    sViewsWithIds.put(R.id.holder_repeat_new_pwd, 11);
    sViewsWithIds.put(R.id.et_repeat_new_pwd, 12);
    sViewsWithIds.put(R.id.reset_pwd_error_info, 13);
    sViewsWithIds.put(R.id.btn_findPwd_submit, 14);
  }

  /**
   * The -1 initial value marks every bit dirty, and the constructor's invalidateAll then replaces
   * it with 1.
   */
  public long mDirtyFlags = -1L;

    public ResetPwdBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // The size 15 is one root slot plus the fourteen ids. The include argument is null.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, null, sViewsWithIds));
  }

  private ResetPwdBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // No observed fields. The order of the arguments follows the superclass parameters, not slot
    // numbers: btnClose reads slot 1, btnFindpwdSubmit reads slot 14 and btnIdentifyingCode reads
    // slot 6. Adding a view means updating the id table, the array size and this list together.
    this(bindings, root, 0
        , (android.widget.ImageView) mapped[1]
        , (com.jalnofen.foundation.view.FancyButton) mapped[14]
        , (com.jalnofen.foundation.view.FancyButton) mapped[6]
        , (android.widget.EditText) mapped[8]
        , (android.widget.EditText) mapped[5]
        , (android.widget.EditText) mapped[10]
        , (android.widget.EditText) mapped[12]
        , (com.jalnofen.foundation.view.FancyGroup) mapped[7]
        , (com.jalnofen.foundation.view.FancyGroup) mapped[9]
        , (com.jalnofen.foundation.view.FancyGroup) mapped[11]
        , (com.jalnofen.foundation.view.FancyGroup) mapped[4]
        , (android.widget.TextView) mapped[13]
        , (android.widget.TextView) mapped[2]
        , (android.widget.TextView) mapped[3]
        , mapped
        );
  }

  private ResetPwdBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , android.widget.ImageView btnClose
    , com.jalnofen.foundation.view.FancyButton btnFindpwdSubmit
    , com.jalnofen.foundation.view.FancyButton btnIdentifyingCode
    , android.widget.EditText etIdentifyingCode
    , android.widget.EditText etLoginName
    , android.widget.EditText etNewPwd
    , android.widget.EditText etRepeatNewPwd
    , com.jalnofen.foundation.view.FancyGroup holderIdentifyingCode
    , com.jalnofen.foundation.view.FancyGroup holderNewPwd
    , com.jalnofen.foundation.view.FancyGroup holderRepeatNewPwd
    , com.jalnofen.foundation.view.FancyGroup holderUserName
    , android.widget.TextView resetPwdErrorInfo
    , android.widget.TextView resetPwdLogo
    , android.widget.TextView resetPwdSecondLogo
    , Object[] mapped
  ) {
    // All fourteen views go to the superclass in its parameter order. Only eight of them end up
    // stored there.
    super(bindings, root, localFieldCount, btnClose
      , btnFindpwdSubmit
      , btnIdentifyingCode
      , etIdentifyingCode
      , etLoginName
      , etNewPwd
      , etRepeatNewPwd
      , holderIdentifyingCode
      , holderNewPwd
      , holderRepeatNewPwd
      , holderUserName
      , resetPwdErrorInfo
      , resetPwdLogo
      , resetPwdSecondLogo);
      // Slot 0 is the ConstraintLayout root. Clearing its tag and calling setRootTag leaves this
      // binding attached to the root view.
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mapped[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock so a concurrent hasPendingBindings sees a consistent value.
      // requestRebind then schedules the pass.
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
      // No variable exists to store, so the value is ignored and true is returned for every id.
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
      // Clearing the flag is the whole pass, because none of the views take bound values.
      mDirtyFlags = 0;
    }
  }

      @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
