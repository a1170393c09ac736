/*
 * Binds the attachment layout, whose root is a LinearLayout, to AttachmentBaseBinding's four
 * views. The public constructor finds every view once through mapBindings and the id table, and
 * the private constructor casts them into place. The layout has no variables, so executeBindings
 * only clears the dirty flag and makes no view updates of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;

import kit.diswy.player.VodPlayer;

public class AttachmentScreenBinding extends AttachmentBaseBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so these ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_player, 1);
        sViewsWithIds.put(R.id.attachment_html, 2);
        sViewsWithIds.put(R.id.attachment_rv, 3);
        sViewsWithIds.put(R.id.attachment_btn, 4);
    }

    public final LinearLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * -1 sets every bit. The constructor's final invalidateAll replaces it with 1, the single
     * full-rebind bit that executeBindings clears.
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
            // There is nothing to bind, so a pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    public AttachmentScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AttachmentScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FancyButton) bindings[4], (TextView) bindings[2], (VodPlayer) bindings[1],
                (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then attaches this binding to root so
        // it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
