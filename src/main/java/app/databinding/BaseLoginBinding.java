/*
 * Abstract binding base exposing six login views as final fields: account and password inputs, a
 * show-password check box, the login button and two text views. The constructor takes eleven views
 * and keeps no field for the two FancyGroup holders, the error text or the two logo texts.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public abstract class BaseLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final TextView findAccountView;

    @NonNull
    public final FancyButton loginButton;

    @NonNull
    public final TextView resetPasswordView;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final CheckBox showPasswordCheck;

    /**
     * Parameter names differ from field names, accountInput going to etAccount and
     * passwordInputView to etPassword, so a subclass must pass the views in exactly this parameter
     * order.
     */
    public BaseLoginBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView findAccountView
        , FancyButton loginButton
        , TextView resetPasswordView
        , EditText accountInput
        , EditText passwordInputView
        , FancyGroup holderLoginAccount
        , FancyGroup holderLoginPassword
        , TextView loginErrorInfo
        , TextView loginLogo
        , TextView loginSecondLogo
        , CheckBox showPasswordCheck
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.findAccountView = findAccountView;
        this.loginButton = loginButton;
        this.resetPasswordView = resetPasswordView;
        this.etAccount = accountInput;
        this.etPassword = passwordInputView;
        this.showPasswordCheck = showPasswordCheck;
    }

}
