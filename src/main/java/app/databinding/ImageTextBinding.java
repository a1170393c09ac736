/*
 * Abstract binding holding two ImageViews and one TextView of a layout as public final fields; the
 * subclass passes the looked-up views, and the constructor stores firstImage, secondImage and
 * textView under the ivFirstImage, ivSecondImage and tvUserAccount names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirstImage;

  @NonNull
  public final ImageView ivSecondImage;

  @NonNull
  public final TextView tvUserAccount;

  public ImageTextBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final ImageView firstImage, final ImageView secondImage,
      final TextView textView, final TextView half) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstImage = firstImage;
    this.ivSecondImage = secondImage;
    this.tvUserAccount = textView;
  }
}
