/*
 * Builds the binding for a screen pairing a VodPlayer with a RecyclerView. mapBindings fills three
 * slots, the list and player go to VodScreenBinding, and the LinearLayout in slot 0 is kept as
 * rootLayout. No variables are bound; mDirtyFlags marks a pending pass, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;

import kit.diswy.player.VodPlayer;

public class VodPlayerBindingImpl extends VodScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vod_player, 1);
        sViewsWithIds.put(R.id.vod_list_rv, 2);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public VodPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VodPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // VodScreenBinding takes the list first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (VodPlayer) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true until the first executeBindings, since the flag starts at -1 and invalidateAll
     * sets it to 1.
     */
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
        // Accepts any variable id without storing it.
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
