/*
 * Binds the home layout, rooted at a ScrollView, and fills two views from a User: the avatar image
 * is loaded from the user's avatar string, and myErrorText shows the user's name. setVariable
 * routes id 19 to setUser, which stores the user, sets dirty bit 1 and requests a rebind.
 * executeBindings later snapshots and clears the flags, then pushes the values. Bit 2 marks a full
 * rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.daltedex.common.vo.User;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ImageBindingKt;

public class HomeBinding extends HomeBaseBinding {

    /**
     * Slots 3 to 18 come from these ids. Slots 1 and 2 (avatarImage and myErrorText) are found by
     * the layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.home_banner, 4);
        sViewsWithIds.put(R.id.home_work_status, 5);
        sViewsWithIds.put(R.id.home_flipper, 6);
        sViewsWithIds.put(R.id.home_horn, 7);
        sViewsWithIds.put(R.id.home_my_work, 8);
        sViewsWithIds.put(R.id.home_my_video, 9);
        sViewsWithIds.put(R.id.home_my_schedule, 10);
        sViewsWithIds.put(R.id.home_my_error, 11);
        sViewsWithIds.put(R.id.home_holder_tv, 12);
        sViewsWithIds.put(R.id.home_lib, 13);
        sViewsWithIds.put(R.id.home_file, 14);
        sViewsWithIds.put(R.id.home_help, 15);
        sViewsWithIds.put(R.id.home_us, 16);
        sViewsWithIds.put(R.id.home_holder_help, 17);
        sViewsWithIds.put(R.id.home_holder_us, 18);
    }

    public final ScrollView rootScroll;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 1 means the user changed and bit 2 means a full rebind. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The mask 3 in executeBindings also tests it, so a rebind
            // redraws the user views even if setUser was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the property id for user, the same one setUser passes to notifyPropertyChanged.
        // Any other id is rejected with false.
        if (19 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setUser arriving during the update
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = this.user;
        long userDirty = dirtyFlags & 3L;
        String userAvatar = null;
        String userName;

        // With a null user both strings stay null, and they are still written below, because only
        // the dirty check decides whether to write. For example, setUser(null) gives flags 1, and
        // 1 & 3 = 1, so loadAvatar receives null and the text is set to null.
        if (userDirty != 0L && user != null) {
            userAvatar = user.getAvatar();
            userName = user.getName();
        } else {
            userName = null;
        }
        if (userDirty != 0L) {
            ImageBindingKt.loadAvatar(this.avatarImage, userAvatar);
            TextViewBindingAdapter.setText(this.myErrorText, userName);
        }
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        // The field is written before the flag is set, so the pass the flag triggers sees the new
        // user.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root, two tagged views and sixteen views mapped by id (indexes 3 to 18).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[4], (ImageView) bindings[14],
                (ViewFlipper) bindings[6], (MaterialCardView) bindings[15], (TextView) bindings[17],
                (TextView) bindings[12], (TextView) bindings[18], (ImageView) bindings[7], (ImageView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[2], (MaterialCardView) bindings[16], (ImageView) bindings[5],
                (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to find these two views.
        this.avatarImage.setTag(null);
        this.myErrorText.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
