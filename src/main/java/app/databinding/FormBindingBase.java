/*
 * Abstract parent for a form layout's binding that keeps the icon, submit button, input field and
 * title as final fields, each set once in the constructor. The constructor also takes tip, hint
 * and group views, and a subclass must supply all seven in the listed order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public abstract class FormBindingBase extends ViewDataBinding {

    public final ImageView icon;
    public final FancyButton submitButton;
    public final EditText inputText;
    public final TextView titleText;

    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, FancyButton submitButton, EditText inputText, TextView tipText, TextView hintText, FancyGroup groupView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.titleText = titleText;
    }
}
