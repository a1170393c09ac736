/*
 * Binds the sign layout. Two text views and a list are mapped to slots 1 to 3, and mapBindings
 * fills a four-entry array from the root. The private constructor passes them to the base class
 * and keeps the root linear layout. Nothing is observed, so invalidateAll sets one dirty bit and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;

public class SignBinding extends SignBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_tv_1, 1);
        sViewsWithIds.put(R.id.sign_tv_2, 2);
        sViewsWithIds.put(R.id.sign_rv, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public SignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 3 comes first because the base constructor takes the list before the
        // two text views.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the only kind of change this binding has. hasPendingBindings stays
                // true until executeBindings resets it.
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
