/*
 * Declares the view fields and variables for a period list item. It keeps two text views as title
 * and subtitle and holds the current period, state and position, which subclasses store through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.Period;

public abstract class PeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * mPeriod, mState and mPosition are public and mutable, and they are filled through the setters
   * below.
   */
  public Period mPeriod;

  public int mState;

  public int mPosition;

  /**
   * Four views are received, but only alertView is kept, as title, and nameView, as subtitle.
   * iconView and guideView are not stored.
   */
  public PeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertView, ImageView iconView, TextView guideView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = alertView;
    this.subtitle = nameView;
  }

  public abstract void setPeriod(@Nullable Period period);

  public abstract void setState(int state);

  public abstract void setPosition(int position);
}
