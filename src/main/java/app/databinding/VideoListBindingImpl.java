/*
 * Builds the binding for a video list screen. mapBindings fills four slots: two TabLayouts and a
 * RecyclerView from sViewsWithIds, plus the SmartRefreshLayout root in slot 0. All four go by
 * position to ListTabBaseBinding, and no root field is declared here; the root's tag is cleared
 * through refreshLayout. The single dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListBindingImpl extends ListTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_video_tab, 1);
        sViewsWithIds.put(R.id.my_video_tab_grade, 2);
        sViewsWithIds.put(R.id.video_recycler, 3);
    }

    public long mDirtyFlags = -1L;

    public VideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SmartRefreshLayout root from slot 0 is passed third, between the second tab and the
        // RecyclerView.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind; the executeBindings that follows
        // clears it to 0.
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
