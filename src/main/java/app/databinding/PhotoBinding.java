/*
 * Abstract binding whose only view is a PhotoView, stored as photoView; PhotoBindingImpl supplies
 * it from the root of the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public PhotoBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
