/*
 * Locates the six controls of an answer panel under a root view and passes them, typed, to
 * AnswerPanelBaseBinding. Locating happens once, in the public constructor through mapBindings.
 * Afterwards the only state is dirtyFlags, which invalidateAll sets and executeBindings clears,
 * since no variables or expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welnetro.student.R;

public class AnswerPanelBinding extends AnswerPanelBaseBinding {

    /**
     * Ids map to slots 1 to 6, and slot 0 holds the root LinearLayout, hence the array size of 7.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.answer_last, 1);
        viewIdMap.put(R.id.answer_next, 2);
        viewIdMap.put(R.id.answer_indicator, 3);
        viewIdMap.put(R.id.answer_pos, 4);
        viewIdMap.put(R.id.answer_commit, 5);
        viewIdMap.put(R.id.answer_time, 6);
    }

    public AnswerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private AnswerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter it fills: answer_commit maps to 5, so bindings[5]
        // becomes the first FrameLayout, answerCommit.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        // Replaced at once when invalidateAll runs below.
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
