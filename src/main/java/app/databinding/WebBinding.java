/*
 * Abstract binding whose only view is a FancyWeb, stored as webView; WebBindingImpl supplies it
 * from the root of the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.web.view.FancyWeb;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final FancyWeb webView;

  public WebBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final FancyWeb webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
