/*
 * Abstract data binding that keeps a FancyButton and an ImageView of one layout as public final
 * fields; a concrete subclass looks the two views up and hands them, with the root view, to this
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class ButtonImageBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton button;

  @NonNull
  public final ImageView image;

  public ButtonImageBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final FancyButton button,
      final ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }
}
