/*
 * Binds an Honor and a subtitle string into four text views under a LinearLayout root. Each setter
 * stores its value, sets its own dirty bit (1 for honor, 2 for subtitle) and requests a rebind,
 * and invalidateAll sets bit 4. executeBindings masks the snapshot so that only views whose input
 * changed are rewritten. No id table is used, so all five views are found by binding tags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltedex.common.vo.Honor;

public class HonorBinding extends HonorBaseBinding {

    public final LinearLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and both masks in executeBindings include it, so every
            // text view is rewritten.
            mDirtyFlags = 4L;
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
        // 7 and 18 are the property ids that setHonor and setSubtitle notify. Any other id returns
        // false.
        if (7 == variableId) {
            setHonor((Honor) variable);
        } else if (18 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Honor honor = this.honor;
        String subtitle = this.subtitle;
        // Mask 5 is honor bit 1 plus full-rebind bit 4. For example, after only setSubtitle the
        // snapshot is 2: 2 & 5 = 0, so the three honor texts are left alone, while 2 & 6 = 2
        // rewrites the subtitle.
        long honorDirty = 5L & dirtyFlags;
        String honorName = null;
        String honorFlowerCount;
        String honorMedaCount;

        if (honorDirty != 0L) {
            int flowerCount = 0;
            int medaCount;
            // A null honor yields a null name and the text "0" for both counts, because the counts
            // default to 0 before String.valueOf.
            if (honor != null) {
                honorName = honor.getName();
                flowerCount = honor.getFlowerCount();
                medaCount = honor.getMedaCount();
            } else {
                medaCount = 0;
            }
            // The int counts become decimal text, so 12 becomes "12".
            honorFlowerCount = String.valueOf(flowerCount);
            honorMedaCount = String.valueOf(medaCount);
        } else {
            honorMedaCount = null;
            honorFlowerCount = null;
        }
        long subtitleDirty = dirtyFlags & 6L;
        if (honorDirty != 0L) {
            TextViewBindingAdapter.setText(this.medalText, honorMedaCount);
            TextViewBindingAdapter.setText(this.nameText, honorName);
            TextViewBindingAdapter.setText(this.flowerText, honorFlowerCount);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public void setHonor(Honor honor) {
        this.honor = honor;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public HonorBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots and no id table: the root at 0 and the four text views at 1 to 4, all found by
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private HonorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is medal, 2 is name, 3 is flower and 1 is subtitle.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medalText.setTag(null);
        this.nameText.setTag(null);
        this.flowerText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
