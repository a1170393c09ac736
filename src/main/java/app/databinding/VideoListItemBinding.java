/*
 * Declares the cover image, name and count views of a video list item, plus the bound video.
 * Subclasses implement setVideo to store it in mVideo and trigger a rebind that fills these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.Video;

public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  public Video mVideo;

  /**
   * The three views are stored in parameter order: cover, name, count.
   */
  public VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView nameView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameView = nameView;
    this.countView = countView;
  }

  public abstract void setVideo(@Nullable Video video);
}
