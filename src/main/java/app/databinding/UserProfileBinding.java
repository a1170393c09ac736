/*
 * Declares the views of a user profile screen: seven action texts, a badge, two shape views, two
 * LinearLayout groups, an avatar, name and phone texts, and a plain view. It also declares the
 * bound user variable. The constructor stores each view in parameter order, and subclasses
 * implement setUser to store the user and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.User;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFeedBack;

  @NonNull
  public final TextView btnHonor;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final TextView btnWj;

  @NonNull
  public final TextView btnWorkMessage;

  @NonNull
  public final View holderShape;

  @NonNull
  public final View holderShapeDivider;

  @NonNull
  public final LinearLayout userAward;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout userFlower;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView userTvPhone;

  @NonNull
  public final View view;

  /**
   * The current user read by the binding pass. It stays null until setUser is called.
   */
  public User mUser;

  /**
   * The fifteen views are stored exactly in parameter order, so a subclass must pass them in the
   * same sequence, badgeView third and avatarView eleventh.
   */
  public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedBack, TextView btnHonor, TextView badgeView, TextView btnReport,
      TextView btnSettings, TextView btnWj, TextView btnWorkMessage, View holderShape,
      View holderShapeDivider, LinearLayout userAward, ImageView avatarView,
      LinearLayout userFlower, TextView nameView, TextView userTvPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedBack = btnFeedBack;
    this.btnHonor = btnHonor;
    this.badgeView = badgeView;
    this.btnReport = btnReport;
    this.btnSettings = btnSettings;
    this.btnWj = btnWj;
    this.btnWorkMessage = btnWorkMessage;
    this.holderShape = holderShape;
    this.holderShapeDivider = holderShapeDivider;
    this.userAward = userAward;
    this.avatarView = avatarView;
    this.userFlower = userFlower;
    this.nameView = nameView;
    this.userTvPhone = userTvPhone;
    this.view = view;
  }

  /**
   * Implementations store the user and request a rebind so that the views reflect it.
   */
  public abstract void setUser(@Nullable User user);
}
