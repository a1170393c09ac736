/*
 * Holds the views of a layout with two FancyButton actions and a message line, for a concrete
 * data-binding subclass that maps the views and calls the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

    public final FancyButton positiveButton;
    public final FancyButton negativeButton;
    public final TextView messageText;

    /**
     * Views arrive as text, positive, negative, text, message, space; the first and fourth text
     * views and the Space are not stored.
     */
    public ActionButtonsBaseBinding(final Object o, final View view, final int n, final TextView textView, final FancyButton positiveButton, final FancyButton negativeButton, final TextView textView2, final TextView messageText, final Space space) {
        super(o, view, n);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }
}
