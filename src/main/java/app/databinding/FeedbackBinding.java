/*
 * Binding for a feedback layout with no bound variables: it finds nine views once at construction
 * and hands eight of them to BaseFeedbackBinding, keeping the ConstraintLayout root itself.
 * Construction clears the root's tag, attaches this binding to the root and schedules a first pass
 * through invalidateAll. Each later pass in executeBindings only resets the dirty flags, since
 * there are no expressions to evaluate, and onFieldChange reports no change because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;

public class FeedbackBinding extends BaseFeedbackBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root, so
     * the ids use slots 1 through 8 and the array needs nine entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_back_tv_request_type_title, 1);
        sViewsWithIds.put(R.id.feed_rg, 2);
        sViewsWithIds.put(R.id.type_question, 3);
        sViewsWithIds.put(R.id.type_advise, 4);
        sViewsWithIds.put(R.id.type_other, 5);
        sViewsWithIds.put(R.id.feed_back_divider, 6);
        sViewsWithIds.put(R.id.feed_et, 7);
        sViewsWithIds.put(R.id.feed_commit, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: the divider is slot 6
        // but comes first, and the question radio button, slot 3, comes last.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (FancyButton) bindings[8]
            , (EditText) bindings[7]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this class uses, so hasPendingBindings stays true until
     * executeBindings clears it; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing, since this layout declares no variables; the id and value are ignored.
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
