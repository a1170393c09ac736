/*
 * Holds a button, toolbar and web view as final fields set once from the constructor; a subclass
 * supplies the views it found in its layout, along with the count of observed local fields for
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;
import com.daltedex.common.web.view.FancyWeb;

public abstract class BaseAnswerStartBinding extends ViewDataBinding {

    @NonNull
    public final FancyButton startButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FancyWeb webView;

    public BaseAnswerStartBinding(Object dataBindingComponent, View root, int localFieldCount
        , FancyButton startButton
        , Toolbar toolbar
        , FancyWeb webView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
