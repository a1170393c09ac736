/*
 * Binds the account dialog's views: the public constructor looks them up once through mapBindings,
 * passes the two images and two texts to ImageTextBinding and keeps the root LinearLayout. No
 * variables are bound, so invalidateAll only sets dirtyFlags to 1 and schedules a rebind, which
 * executeBindings answers by clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnetro.student.R;

public class AccountDialogBinding extends ImageTextBinding {

    /**
     * Gives each child id its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_user_account, 1);
        viewIdMap.put(R.id.tv_user_msg, 2);
        viewIdMap.put(R.id.btn_find_account, 3);
        viewIdMap.put(R.id.dialog_close, 4);
    }

    public AccountDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AccountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (btn_find_account, dialog_close) go in as ImageViews, and slots 1 and 2
        // (tv_user_account, tv_user_msg) as TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
