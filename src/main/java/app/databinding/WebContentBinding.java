/*
 * Holds a title text view and a FancyWeb view of a web content layout as public final fields.
 * There are no variables, and both views are stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.web.view.FancyWeb;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final FancyWeb webView;

  /**
   * The title and the web view are stored in parameter order after the superclass setup.
   */
  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, FancyWeb webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }
}
