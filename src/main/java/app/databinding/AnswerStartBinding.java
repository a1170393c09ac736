/*
 * Binding for a layout with a toolbar, a FancyWeb view and a start button under a ConstraintLayout
 * root, with no variables. The constructor maps four slots from the id table, hands three views to
 * BaseAnswerStartBinding, clears the root's tag, stores itself on the root and calls
 * invalidateAll. executeBindings only clears the dirty flag, since there are no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.daltedex.common.web.view.FancyWeb;

public class AnswerStartBinding extends BaseAnswerStartBinding {

    /**
     * Layout ids map to slots 1 to 3; slot 0 is the root, which is why mapBindings is asked for
     * four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ebd_toolbar, 1);
        sViewsWithIds.put(R.id.fancy_web, 2);
        sViewsWithIds.put(R.id.btn_start_answer, 3);
    }
    /**
     * Starts at -1 with every bit set and is replaced by 0x1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AnswerStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnswerStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes button, toolbar, web view in that order, so the slots are passed as 3, 1,
        // 2 rather than in slot order.
        super(bindingComponent, root, 0
            , (FancyButton) bindings[3]
            , (Toolbar) bindings[1]
            , (FancyWeb) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after lookup; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, read under the same lock that invalidateAll and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables; the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
// flag mapping
//   flag 0 (0x1L): null
// flag mapping end
