/*
 * Abstract binding that keeps a RecyclerView as honorMeRecycler and an ImageView as imageView from
 * one layout. Its constructor takes these and seven further views, a ConstraintLayout, a
 * LinearLayout, two ImageViews and three TextViews, in a fixed order that SafflowerBinding follows
 * when casting its slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView honorMeRecycler;

  @NonNull
  public final ImageView imageView;

  public RecyclerImageBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final RecyclerView recyclerView, final ImageView imageView,
      final ConstraintLayout notLoginLayout, final TextView tvNotLogin, final TextView tvLogin,
      final LinearLayout weekIndex, final ImageView honorImage, final ImageView contrastImage,
      final TextView tvContrast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.honorMeRecycler = recyclerView;
    this.imageView = imageView;
  }
}
