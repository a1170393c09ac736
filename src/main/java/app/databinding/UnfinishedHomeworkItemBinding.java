/*
 * Abstract binding for a homework row that keeps four TextViews as public final fields and the
 * current Homework in mHomework; subclasses implement setHomework to store the object and schedule
 * a rebind, as HomeworkItemBindingImpl does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.Homework;

public abstract class UnfinishedHomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView deadlineText;

  /**
   * Public and unguarded: a subclass writes it in setHomework and reads it when binding.
   */
  public Homework mHomework;

  public UnfinishedHomeworkItemBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final ImageView imgSubject,
      final TextView nameText, final TextView countText, final TextView statusText,
      final TextView deadlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.countText = countText;
    this.statusText = statusText;
    this.deadlineText = deadlineText;
  }

  public abstract void setHomework(@Nullable Homework homework);
}
