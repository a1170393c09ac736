/*
 * Base binding for the home screen. It holds final references to the avatar, work-status and
 * banner images, the horn flipper, two cards and several text views, plus the User shown on the
 * screen. Subclasses must implement setUser. HomeBinding uses setUser to mark the user dirty and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.User;
import com.google.android.material.card.MaterialCardView;

abstract public class HomeBaseBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final ImageView workStatusImage;
    public final ViewFlipper hornFlipper;
    public final MaterialCardView myWorkCard;
    public final ImageView hornImage;
    public final ImageView libraryImage;
    public final TextView fileText;
    public final TextView helpText;
    public final TextView usText;
    public final TextView myVideoText;
    public final TextView myErrorText;
    public final MaterialCardView myScheduleCard;
    public final ImageView bannerImage;
    /**
     * This field is public and mutable. HomeBinding's executeBindings reads it after setUser
     * stores it, so writing it directly marks nothing dirty and no rebind follows.
     */
    public User user;

    public HomeBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView avatarImage,
            FrameLayout bannerLayout,
            ImageView workStatusImage,
            ViewFlipper hornFlipper,
            MaterialCardView myWorkCard,
            TextView holderHelpText,
            TextView holderTvText,
            TextView holderUsText,
            ImageView hornImage,
            ImageView libraryImage,
            TextView fileText,
            TextView helpText,
            TextView usText,
            TextView myVideoText,
            TextView myErrorText,
            MaterialCardView myScheduleCard,
            ImageView bannerImage,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.workStatusImage = workStatusImage;
        this.hornFlipper = hornFlipper;
        this.myWorkCard = myWorkCard;
        this.hornImage = hornImage;
        this.libraryImage = libraryImage;
        this.fileText = fileText;
        this.helpText = helpText;
        this.usText = usText;
        this.myVideoText = myVideoText;
        this.myErrorText = myErrorText;
        this.myScheduleCard = myScheduleCard;
        this.bannerImage = bannerImage;
    }

    /**
     * Implementations store the user and request a rebind. HomeBinding also notifies property id
     * 19.
     */
    public abstract void setUser(User user);
}
