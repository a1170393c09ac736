/*
 * Base binding for a dialog layout. It keeps final references to the header and footer views, the
 * primary and secondary FancyButtons, a divider and a close view, all set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

abstract public class DialogBaseBinding extends ViewDataBinding {

    public final View headerView;
    public final FancyButton primaryButton;
    public final FancyButton secondaryButton;
    public final View footerView;
    public final View dividerView;
    public final View closeView;

    /**
     * Views are assigned by parameter position, so a subclass must pass each one in exactly this
     * order, because many of them share the same type and a swap would still compile.
     */
    public DialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View headerView,
            FancyButton primaryButton,
            FancyButton secondaryButton,
            View footerView,
            View dividerView,
            TextView titleText,
            View closeView,
            TextView message,
            TextView message2,
            TextView message3,
            ImageView image,
            TextView title,
            ImageView errorImage,
            ImageView rightImage,
            TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.closeView = closeView;
    }

}
