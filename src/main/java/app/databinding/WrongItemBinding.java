/*
 * Shows one MyWrong in a ConstraintLayout row. setWrong stores the item and schedules a rebind,
 * and executeBindings copies its date, name, error count and paper type into four TextViews.
 * dirtyFlags is the shared state: setWrong ORs in 1, invalidateAll assigns 2, and executeBindings
 * takes and clears the flags under the object's lock before touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.daltedex.common.vo.MyWrong;

import app.common.util.CommonUtils;

public class WrongItemBinding extends WrongItemBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // Only the image is found by id; mapBindings fills slots 1 to 4 from the text views'
        // binding tags, which the constructor then clears.
        viewIdMap.put(R.id.iv_wrong_subject_img, 5);
    }

    public WrongItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WrongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 4 is dateText, 1 is nameText, 3 is papersTypeText and 2
        // is errorCountText.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.papersTypeText.setTag(null);
        this.errorCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 1 from setWrong is replaced, but either
            // bit alone passes the mask of 3 in executeBindings and refreshes every text.
            this.dirtyFlags = 2;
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
        boolean variableSet = true;
        // 10 is the binding variable id of wrong
        if (10 == variableId) {
            // A value that is not a MyWrong throws ClassCastException here; null passes through
            // and is stored.
            setWrong((MyWrong) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWrong(MyWrong Wrong) {
        this.wrong = Wrong;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a setWrong made during the pass
            // sets the flag again and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dateTimeStr = null;
        String nameStr = null;
        String paperTypeStr = null;
        String errorCountStr = null;
        // bit 1: wrong changed, bit 2: everything invalidated
        if ((3 & dirtyFlags) != 0) {
            MyWrong wrong = this.wrong;
            int errorCount = 0;
            // With a null wrong, the three strings stay null and errorCount stays 0, so
            // homework_wrong_count is still formatted, with 0 as its argument.
            if (wrong != null) {
                dateTimeStr = wrong.getDateTime();
                nameStr = wrong.getName();
                errorCount = wrong.getErrorCount();
                paperTypeStr = wrong.getPapersTypeName();
            }

            dateTimeStr = CommonUtils.formatDateTime(dateTimeStr);
            errorCountStr = this.errorCountText.getResources().getString(R.string.homework_wrong_count, Integer.valueOf(errorCount));
        }

        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTimeStr);
            TextViewBindingAdapter.setText(this.nameText, nameStr);
            TextViewBindingAdapter.setText(this.papersTypeText, paperTypeStr);
            TextViewBindingAdapter.setText(this.errorCountText, errorCountStr);
        }
    }
}
