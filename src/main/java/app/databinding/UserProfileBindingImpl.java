/*
 * Binds the user profile layout to a User. setUser stores the user, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, reads medal, flower, avatar, name and group status from the user, and writes
 * them to five views. Eighteen views are mapped: those bound by expressions fill slots 0 to 5, and
 * the id-only views fill 6 to 17.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;

public class UserProfileBindingImpl extends UserProfileBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the views without bound values are looked up by id, in slots 6 to 17. Slots 0 to 5 are
    // not in this table, and mapBindings fills them from the views' binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.user_tv_phone, 7);
    sViewsWithIds.put(R.id.holder_shape, 8);
    sViewsWithIds.put(R.id.holder_shape_divider, 9);
    sViewsWithIds.put(R.id.user_flower, 10);
    sViewsWithIds.put(R.id.user_award, 11);
    sViewsWithIds.put(R.id.btn_work_message, 12);
    sViewsWithIds.put(R.id.btn_report, 13);
    sViewsWithIds.put(R.id.btn_honor, 14);
    sViewsWithIds.put(R.id.btn_feed_back, 15);
    sViewsWithIds.put(R.id.btn_wj, 16);
    sViewsWithIds.put(R.id.btn_settings, 17);
  }

  /**
   * All bits start set. The constructor's invalidateAll then narrows the flag to 2L, the
   * everything bit.
   */
  public long mDirtyFlags = -1L;

    public UserProfileBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // The size 18 covers slot 0 for the NestedScrollView root, slots 1 to 5 for the bound views
    // and slots 6 to 17 for the ids above.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, null, sViewsWithIds));
  }

  private UserProfileBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // No observed fields. Each argument reads the slot its view was given: badgeView reads slot 5,
    // avatarView slot 1, nameView slot 2 and the plain view slot 6.
    this(bindings, root, 0
        , (android.widget.TextView) mapped[15]
        , (android.widget.TextView) mapped[14]
        , (android.widget.TextView) mapped[5]
        , (android.widget.TextView) mapped[13]
        , (android.widget.TextView) mapped[17]
        , (android.widget.TextView) mapped[16]
        , (android.widget.TextView) mapped[12]
        , (android.view.View) mapped[8]
        , (android.view.View) mapped[9]
        , (android.widget.LinearLayout) mapped[11]
        , (android.widget.ImageView) mapped[1]
        , (android.widget.LinearLayout) mapped[10]
        , (android.widget.TextView) mapped[2]
        , (android.widget.TextView) mapped[7]
        , (android.view.View) mapped[6]
        , mapped
        );
  }

  private UserProfileBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , android.widget.TextView btnFeedBack
    , android.widget.TextView btnHonor
    , android.widget.TextView badgeView
    , android.widget.TextView btnReport
    , android.widget.TextView btnSettings
    , android.widget.TextView btnWj
    , android.widget.TextView btnWorkMessage
    , android.view.View holderShape
    , android.view.View holderShapeDivider
    , android.widget.LinearLayout userAward
    , android.widget.ImageView avatarView
    , android.widget.LinearLayout userFlower
    , android.widget.TextView nameView
    , android.widget.TextView userTvPhone
    , android.view.View view
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, btnFeedBack
      , btnHonor
      , badgeView
      , btnReport
      , btnSettings
      , btnWj
      , btnWorkMessage
      , holderShape
      , holderShapeDivider
      , userAward
      , avatarView
      , userFlower
      , nameView
      , userTvPhone
      , view);
      // flowerView, medalView and scrollView are stored only in this class. The tags of all six
      // bound views, slots 0 to 5, are cleared after mapping.
      this.flowerView = (android.widget.TextView) mapped[3];
    this.flowerView.setTag(null);
    this.medalView = (android.widget.TextView) mapped[4];
    this.medalView.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) mapped[0];
    this.scrollView.setTag(null);
    this.avatarView.setTag(null);
    this.badgeView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L is the everything bit, so the next executeBindings refreshes all five bound views even
      // when no user has been set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x1 or 0x2, counts as pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Variable id 19 is the only one accepted, and it is routed through setUser. Any other id
      // returns false and changes nothing.
      if (19 == variableId) {
        setUser((com.daltedex.common.vo.User) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable com.daltedex.common.vo.User User) {
    // The user is stored before the flag is raised, so the pass scheduled below reads the new
    // value.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 19 changed, then schedules the rebind.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setUser during this pass sets a fresh
    // bit for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int userMedal1 = 0;
    int userFlower1 = 0;
    java.lang.String stringValueOfUserMedal = null;
    com.daltedex.common.vo.User user = mUser;
    boolean userIsGroup = false;
    java.lang.String userName1 = null;
    java.lang.String stringValueOfUserFlower = null;
    java.lang.String userAvatar = null;

    // 0x1: user changed, 0x2: everything invalidated
    if ((dirtyFlags & 0x3L) != 0) {



                    // With a null user every value keeps its default: medal and flower stay 0,
                    // avatar and name stay null, and the group flag stays false.
                    if (user != null) {
                        // read user.medal
                        userMedal1 = user.getMedal();
                        // read user.flower
                        userFlower1 = user.getFlower();
                        // read user.avatar
                        userAvatar = user.getAvatar();
                        // read user.name
                        userName1 = user.getName();
                        // read user.isGroup
                        userIsGroup = user.getIsGroup();
                    }


                    // read String.valueOf(user.medal)
                    stringValueOfUserMedal = java.lang.String.valueOf(userMedal1);
                    // read String.valueOf(user.flower)
                    stringValueOfUserFlower = java.lang.String.valueOf(userFlower1);
    }
    // Both bits lead to the same writes. For a user with medal 3 and flower 12, medalView shows
    // "3" and flowerView shows "12", while a null user shows "0" in both.
    if ((dirtyFlags & 0x3L) != 0) {

          // The badge is driven by isGroup through setViewVisible, and the avatar URL goes to
          // loadImage.
          app.ui.binding.ImageBindingKt.setViewVisible(this.badgeView, userIsGroup);
          TextViewBindingAdapter.setText(this.flowerView, stringValueOfUserFlower);
          TextViewBindingAdapter.setText(this.medalView, stringValueOfUserMedal);
          app.ui.binding.ImageBindingKt.loadImage(this.avatarView, userAvatar);
          TextViewBindingAdapter.setText(this.nameView, userName1);
    }
  }

      /**
       * Found from slots 3, 4 and 0 by their binding tags, not by id.
       */
      @Nullable
  public final android.widget.TextView flowerView;
      @Nullable
  public final android.widget.TextView medalView;
      @Nullable
  public final androidx.core.widget.NestedScrollView scrollView;

}
