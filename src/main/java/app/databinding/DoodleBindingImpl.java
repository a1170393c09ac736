/*
 * Creates the doodle screen binding. mapBindings walks the root and fills 22 slots, with
 * sViewsWithIds giving slots 1 to 21 to the canvas, the control, shape and color groups, their
 * radio buttons, the weight panel and its SeekBar. The private constructor casts every slot and
 * passes it to DoodleBinding in that class's parameter order, keeping slot 0 as the
 * ConstraintLayout root. The layout binds no variables, so mDirtyFlags only records whether a
 * rebind is pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;
import com.weldania.view.doodle.Doodle;

public class DoodleBindingImpl extends DoodleBinding {

    /**
     * Slots 1 to 21 match the 21 views DoodleBinding takes; the array size of 22 passed to
     * mapBindings leaves slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doodle, 1);
        sViewsWithIds.put(R.id.control_group, 2);
        sViewsWithIds.put(R.id.btn_paint, 3);
        sViewsWithIds.put(R.id.btn_color, 4);
        sViewsWithIds.put(R.id.btn_weight, 5);
        sViewsWithIds.put(R.id.btn_eraser, 6);
        sViewsWithIds.put(R.id.btn_draft_back, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
        sViewsWithIds.put(R.id.control_shape, 9);
        sViewsWithIds.put(R.id.shape_path, 10);
        sViewsWithIds.put(R.id.shape_line, 11);
        sViewsWithIds.put(R.id.shape_rect, 12);
        sViewsWithIds.put(R.id.shape_circle, 13);
        sViewsWithIds.put(R.id.control_color, 14);
        sViewsWithIds.put(R.id.color_red, 15);
        sViewsWithIds.put(R.id.color_origin, 16);
        sViewsWithIds.put(R.id.color_yellow, 17);
        sViewsWithIds.put(R.id.color_green, 18);
        sViewsWithIds.put(R.id.color_blue, 19);
        sViewsWithIds.put(R.id.control_weight, 20);
        sViewsWithIds.put(R.id.paint_weight, 21);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DoodleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private DoodleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is DoodleBinding's, not the slot order: clearBtn comes from slot 8,
        // colorGroup from slot 14, doodle from slot 1 and paintWeight from slot 21.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (RadioButton) bindings[4]
                , (TextView) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[17]
                , (RadioGroup) bindings[14]
                , (RadioGroup) bindings[2]
                , (RadioGroup) bindings[9]
                , (LinearLayout) bindings[20]
                , (Doodle) bindings[1]
                , (SeekBar) bindings[21]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[12]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
     * Reads mDirtyFlags under the same lock that executeBindings and invalidateAll use, so a flag
     * set on another thread is seen.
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

    /**
     * Returns true for any variable id and stores nothing, because no variable setters exist here.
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
