/*
 * Abstract binding type for a change-password form. It exposes the submit button, the error text
 * and the old, new and repeated-new password fields, which PasswordBindingImpl passes in from its
 * mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public abstract class PasswordBinding extends ViewDataBinding {
    public final FancyButton submitButton;
    public final TextView errorInfoText;
    public final EditText newPwdEdit;
    public final EditText oldPwdEdit;
    public final EditText repeatNewPwdEdit;

    /**
     * PasswordBindingImpl fills these parameters by position, so the three FancyGroup holders must
     * keep their places between errorInfo and newPwd.
     */
    public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FancyButton submitBtn, TextView errorInfo, FancyGroup newPwdHolder,
            FancyGroup pwdHolder, FancyGroup repeatNewPwdHolder, EditText newPwd,
            EditText oldPwd, EditText repeatNewPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitBtn;
        this.errorInfoText = errorInfo;
        this.newPwdEdit = newPwd;
        this.oldPwdEdit = oldPwd;
        this.repeatNewPwdEdit = repeatNewPwd;
    }
}
