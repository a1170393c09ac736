/*
 * Binds a web-content layout: the constructor maps three views from the root, passes the FancyWeb
 * and the permission TextView up to WebContentBinding and attaches itself to the root. There are
 * no variables, so the dirty flags only record that a pass is due: invalidateAll sets them and
 * schedules a rebind, executeBindings clears them, and hasPendingBindings reports whether any are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.daltedex.common.web.view.FancyWeb;

public class GanWebBinding extends WebContentBinding
{
    /**
     * Maps layout ids to slots in the mapBindings array: the web view to slot 1 and the permission
     * text to slot 2, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.gan_web, 1);
        GanWebBinding.sViewsWithIds.put(R.id.gan_permission, 2);
    }

    public GanWebBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, GanWebBinding.sViewsWithIds));
    }

    private GanWebBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (FancyWeb) bindings[1]);
        // Every bit starts set; invalidateAll below then replaces them with bit 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Reports every variable id as handled although nothing is stored.
        return true;
    }
}
