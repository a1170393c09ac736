/*
 * Shows a HonorMe object's meda count, flower count and subject type name in three TextViews.
 * setHonorMe stores the object, sets dirty bit 0x1, notifies property 9 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock,
 * then rewrites all three texts when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltedex.common.vo.HonorMe;

public class HonorMeBindingImpl extends HonorMeBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public HonorMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private HonorMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medaCountView.setTag(null);
        this.flowerCountView.setTag(null);
        this.subjectTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setHonorMe that lands during this
            // pass sets its bit afresh and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int flowerCount = 0;
        int medaCount = 0;
        String subjectTypeName = null;
        HonorMe honorMe = mHonorMe;
        String medaCountText = null;
        String flowerCountText = null;
        // Either bit counts: 0x1 comes from setHonorMe and 0x2 from invalidateAll. The initial -1
        // has both set, so the first pass always writes the texts.
        boolean honorMeChanged = (dirtyFlags & 0x3L) != 0L;
        if (honorMeChanged) {
            // A null HonorMe leaves both counts at 0 and the subject null, so the count views show
            // "0". A HonorMe with flowerCount 3 and medaCount 5 gives "3" and "5".
            if (honorMe != null) {
                subjectTypeName = honorMe.getSubjectTypeName();
                flowerCount = honorMe.getFlowerCount();
                medaCount = honorMe.getMedaCount();
            }
            flowerCountText = String.valueOf(flowerCount);
            medaCountText = String.valueOf(medaCount);
        }
        if (honorMeChanged) {
            TextViewBindingAdapter.setText(this.medaCountView, medaCountText);
            TextViewBindingAdapter.setText(this.flowerCountView, flowerCountText);
            TextViewBindingAdapter.setText(this.subjectTypeView, subjectTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 9 is the same property id setHonorMe passes to notifyPropertyChanged; any other
            // id returns false.
            case 9: {
                setHonorMe((HonorMe) variable);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHonorMe(HonorMe honorMe) {
        this.mHonorMe = honorMe;
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new object.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
