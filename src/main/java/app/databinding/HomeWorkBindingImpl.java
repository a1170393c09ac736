/*
 * Builds the binding for a scrollable homework panel. mapBindings fills 16 slots from
 * sViewsWithIds, and the 15 mapped views (FancyButtons, ImageViews, TextViews and plain Views) go
 * by position to DialogBaseBinding, while the ScrollView in slot 0 is kept as scrollView. Only a
 * pending flag is tracked: the constructor's invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;

public class HomeWorkBindingImpl extends DialogBaseBinding {

    /**
     * Each of the 15 ids maps to its own slot from 1 to 15; mapBindings is sized 16 so that slot 0
     * stays free for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder_work_title, 1);
        sViewsWithIds.put(R.id.holder_work_pic, 2);
        sViewsWithIds.put(R.id.holder_do_work, 3);
        sViewsWithIds.put(R.id.ic_do_work, 4);
        sViewsWithIds.put(R.id.holder_tv_do_work, 5);
        sViewsWithIds.put(R.id.btn_do_work, 6);
        sViewsWithIds.put(R.id.holder_my_schedule, 7);
        sViewsWithIds.put(R.id.ic_my_schedule, 8);
        sViewsWithIds.put(R.id.holder_tv_my_schedule, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.btn_error_book, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.holder_tv_sync_course, 13);
        sViewsWithIds.put(R.id.btn_collection, 14);
        sViewsWithIds.put(R.id.holder_knowledge_tv, 15);
    }

    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;

    public HomeWorkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HomeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments in DialogBaseBinding's order: slot 14 is passed first as a plain
        // View, and slots 6 and 11 as FancyButtons. If a layout view's type stops matching its
        // cast, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[14]
                , (FancyButton) bindings[6]
                , (FancyButton) bindings[11]
                , (View) bindings[12]
                , (View) bindings[3]
                , (TextView) bindings[15]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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

    /**
     * Returns true for any id but stores nothing; the panel has no bound variables to set.
     */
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
