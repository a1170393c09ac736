/*
 * Creates the change-password binding. mapBindings fills nine slots, with sViewsWithIds placing
 * each holder group just before its edit field, and the private constructor casts them for
 * PasswordBinding while keeping slot 0, the ConstraintLayout, as rootLayout. No expressions are
 * bound, so mDirtyFlags only tracks whether a pass is pending and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public class PasswordBindingImpl extends PasswordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder_edit_pwd, 1);
        sViewsWithIds.put(R.id.old_pwd, 2);
        sViewsWithIds.put(R.id.holder_edit_new_pwd, 3);
        sViewsWithIds.put(R.id.new_pwd, 4);
        sViewsWithIds.put(R.id.holder_repeat_edit_new_pwd, 5);
        sViewsWithIds.put(R.id.repeat_new_pwd, 6);
        sViewsWithIds.put(R.id.edit_error_info, 7);
        sViewsWithIds.put(R.id.btn_editPwd_submit, 8);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PasswordBinding's order: the submit button from slot 8 and the error
        // text from slot 7, then holders from slots 3, 1 and 5 and edits from slots 4, 2 and 6.
        super(bindingComponent, root, 0
                , (FancyButton) bindings[8]
                , (TextView) bindings[7]
                , (FancyGroup) bindings[3]
                , (FancyGroup) bindings[1]
                , (FancyGroup) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 rather than -1; either value is nonzero, which is all
        // hasPendingBindings checks.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
