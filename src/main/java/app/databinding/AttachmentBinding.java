/*
 * Binds the attachment screen. A static table assigns six view ids to slots 1 to 6, the public
 * constructor collects them with mapBindings, and the private one passes them to the base class
 * while keeping the root coordinator layout from slot 0. With no variables or observed fields, the
 * one dirty bit set in invalidateAll is all the state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.daltedex.common.web.view.FancyWeb;

public class AttachmentBinding extends AttachmentBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_attachment, 1);
        sViewsWithIds.put(R.id.card_attachment_btn, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.card_behavior, 4);
        sViewsWithIds.put(R.id.card_drawer, 5);
        sViewsWithIds.put(R.id.rv_single, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;

    public AttachmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slot 0 plus the six mapped ids, because the array must reach index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FancyWeb) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that identified the root while the views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
