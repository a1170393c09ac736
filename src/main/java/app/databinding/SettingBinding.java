/*
 * Abstract binding for a settings layout with one FancyButton and four TextViews as public final
 * fields; SettingBindingImpl passes the views found by id in the order log out, about us, cache
 * length, clear cache, modify password, stored one to one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton logOutButton;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView cacheLengthText;

  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final TextView modifyPwdText;

  public SettingBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final FancyButton logOutButton, final TextView aboutUsText,
      final TextView cacheLengthText, final TextView clearCacheText, final TextView modifyPwdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutButton = logOutButton;
    this.aboutUsText = aboutUsText;
    this.cacheLengthText = cacheLengthText;
    this.clearCacheText = clearCacheText;
    this.modifyPwdText = modifyPwdText;
  }
}
