/*
 * Abstract binding for a holder layout that keeps six of the fourteen views it receives: an
 * overlay view, two FancyButtons, a top bar, a content panel and a footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class MyHolderBaseBinding extends ViewDataBinding {

    public final View view1;
    public final FancyButton frontButton;
    public final FancyButton geneButton;
    public final View topBar;
    public final View contentPanel;
    public final View footer;

    /**
     * Parameter names differ from field names: overlayView becomes view1, primaryButton
     * frontButton and secondaryButton geneButton; every text and image view is dropped.
     */
    public MyHolderBaseBinding(final Object o, final View view, final int n, final View overlayView, final FancyButton primaryButton, final FancyButton secondaryButton, final View topBar, final TextView textView, final View contentPanel, final View footer, final TextView textView2, final TextView textView3, final TextView textView4, final ImageView imageView, final TextView textView5, final ImageView imageView2, final ImageView imageView3) {
        super(o, view, n);
        this.view1 = overlayView;
        this.frontButton = primaryButton;
        this.geneButton = secondaryButton;
        this.topBar = topBar;
        this.contentPanel = contentPanel;
        this.footer = footer;
    }
}
