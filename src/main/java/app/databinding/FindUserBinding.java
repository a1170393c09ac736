/*
 * Binds the find-user form layout, rooted at a ConstraintLayout, to the views FormBindingBase
 * takes: a close image, a find button, an identity input, two logo texts, a FancyGroup holder and
 * an info text. All seven views are found by id through sViewsWithIds in one mapBindings pass. The
 * private constructor then casts them in the order FormBindingBase expects. There are no
 * variables, so a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.jalnofen.foundation.view.FancyGroup;

public class FindUserBinding extends FormBindingBase {

    /**
     * Slot numbers 1 to 7 match the indexes the private constructor reads back. Slot 0 is kept for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.findUser_logo, 2);
        sViewsWithIds.put(R.id.findUser_second_logo, 3);
        sViewsWithIds.put(R.id.holder_find_identity, 4);
        sViewsWithIds.put(R.id.et_identity, 5);
        sViewsWithIds.put(R.id.tv_find_info, 6);
        sViewsWithIds.put(R.id.btn_find, 7);
    }

    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // This layout has no variable ids, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public FindUserBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus seven views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FindUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FancyButton) bindings[7], (EditText) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3], (FancyGroup) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
