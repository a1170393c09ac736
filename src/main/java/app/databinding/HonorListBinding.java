/*
 * Builds the honour-list binding. The static id table maps ten views to slots 1 to 10, and
 * mapBindings fills an array of eleven with the root at slot 0. The private constructor then hands
 * the slots to the base, keeps the root and marks the binding dirty. Nothing is bound, so the
 * dirty flag only goes from -1 at construction to 1 on invalidateAll and back to 0 in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;

/**
 * Honor list screen with no variables. All views are found by id.
 */
public class HonorListBinding extends HonorListBaseBinding {

    /**
     * mapBindings reads this table in the public constructor. Its slot numbers must match the
     * indices that the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * A non-zero value means a pass is pending. hasPendingBindings and executeBindings read and
     * write it under the same lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        HonorListBinding.sViewsWithIds.put(R.id.honor_title, 1);
        HonorListBinding.sViewsWithIds.put(R.id.honor_iv_back, 2);
        HonorListBinding.sViewsWithIds.put(R.id.stub_tv_title, 3);
        HonorListBinding.sViewsWithIds.put(R.id.textView, 4);
        HonorListBinding.sViewsWithIds.put(R.id.sort_title, 5);
        HonorListBinding.sViewsWithIds.put(R.id.tv_sort_title, 6);
        HonorListBinding.sViewsWithIds.put(R.id.tv_name_title, 7);
        HonorListBinding.sViewsWithIds.put(R.id.tv_safflower_title, 8);
        HonorListBinding.sViewsWithIds.put(R.id.tv_honorary_title, 9);
        HonorListBinding.sViewsWithIds.put(R.id.honor_recycler, 10);
    }

    public HonorListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: 0 is the root, and 1 to 10 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, HonorListBinding.sViewsWithIds));
    }

    private HonorListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // honor_iv_back (slot 2) becomes backIcon and honor_recycler (slot 10) becomes honorRecycler.
        // The other views fill base parameters that are dropped. Changing a slot number changes
        // which view lands where.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[9],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Requests the first pass. Until that pass runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, because the layout includes no other binding.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are watched, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Every variable id is reported as set, yet nothing is stored.
        return true;
    }
}
