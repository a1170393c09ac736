/*
 * Binds an ad screen's image and skip button under a ConstraintLayout root. The public constructor
 * collects the views with mapBindings and passes the FancyButton and the ImageView to
 * ButtonImageBinding. After that, invalidateAll and executeBindings only raise and clear
 * dirtyFlags, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;

public class SkipAdBinding extends ButtonImageBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_news, 1);
        viewIdMap.put(R.id.btn_skip, 2);
    }

    public SkipAdBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 is the root at slot 0, plus img_news at slot 1 and btn_skip at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SkipAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes before the image in the superclass call, so slot 2 is passed before
        // slot 1.
        super(bindingComponent, root, 0, (FancyButton) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // True from construction until the next executeBindings, because invalidateAll leaves
            // the flag at 1.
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
