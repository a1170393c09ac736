/*
 * Binding for a login layout with no variables: it locates twelve views and passes eleven of them
 * to BaseLoginBinding, keeping the ConstraintLayout root itself. The constructor builds the
 * bindings array from the id table, clears the root's tag, registers itself on the root and calls
 * invalidateAll to set flag 0x1 and request a pass. executeBindings only clears that flag, and
 * onFieldChange reports no change because no observable fields are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public class LoginBinding extends BaseLoginBinding {

    /**
     * Layout ids map to slots 1 to 11; slot 0 is the root, hence twelve slots in mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_logo, 1);
        sViewsWithIds.put(R.id.login_second_logo, 2);
        sViewsWithIds.put(R.id.holder_login_account, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.holder_login_password, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.show_password, 7);
        sViewsWithIds.put(R.id.login_error_info, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.btn_find_account, 10);
        sViewsWithIds.put(R.id.btn_reset_pwd, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseLoginBinding's parameter order: find-account text (slot 10), login
        // button (9), reset-password text (11), account input (4), password input (6), the two
        // holders (3, 5), error text (8), the two logos (1, 2) and the check box (7). Reordering
        // them could fail a cast or wire a view to the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (FancyButton) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (FancyGroup) bindings[3]
            , (FancyGroup) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever invalidateAll has run without a later executeBindings; apart from the initial
     * -1, nothing else in this class sets a flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables; the id and value are ignored and nothing is stored.
     */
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
}
// flag mapping
//   flag 0 (0x1L): null
// flag mapping end
