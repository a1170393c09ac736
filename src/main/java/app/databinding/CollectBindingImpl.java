/*
 * Builds the binding for a collect screen made of a TabLayout and a FancyWeb view. mapBindings
 * fills three slots from sViewsWithIds; the tab and web view go to WebTabBaseBinding, and slot 0,
 * a LinearLayout, becomes collectLayout. No variables are bound, so executeBindings only resets
 * mDirtyFlags and setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.daltedex.common.web.view.FancyWeb;
import com.google.android.material.tabs.TabLayout;

public class CollectBindingImpl extends WebTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_tab, 1);
        sViewsWithIds.put(R.id.collect_web, 2);
    }

    /**
     * Nonzero means a binding pass is pending: -1 before the constructor's invalidateAll, 1 after
     * it, 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout collectLayout;

    public CollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (FancyWeb) bindings[2]
        );
        this.collectLayout = (LinearLayout) bindings[0];
        this.collectLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
