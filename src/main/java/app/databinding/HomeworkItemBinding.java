/*
 * Binds one Homework to a row: setHomework stores the item, marks bit 1 dirty and schedules a
 * rebind, and executeBindings later copies the item's name, count, deadline, score fraction and
 * medal flag into the row's views. Bit 2 marks a full refresh from invalidateAll. executeBindings
 * copies and clears the flags under the lock and works from the copy, so a change made during a
 * pass schedules another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.CommonUtils;
import app.ui.binding.ImageBindingKt;
import com.welnetro.student.R;
import com.daltedex.common.vo.Homework;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeworkItemBinding extends HomeworkItemBaseBinding {

    /**
     * Ids map the subject image and score holder to slots 6 and 7; slots 1 to 5 are bound views
     * found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView5;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        HomeworkItemBinding.sViewsWithIds.put(R.id.iv_subject_img, 6);
        HomeworkItemBinding.sViewsWithIds.put(R.id.holder_score, 7);
    }

    public HomeworkItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, HomeworkItemBinding.sViewsWithIds));
    }

    private HomeworkItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from parameter order: slot 7 is the unstored first text view, 4 the
        // fraction, 6 the image, 1 the name, 2 the count and 3 the deadline.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.fractionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.deadlineText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setHomework(final Homework homework) {
        this.homework = homework;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Homework homework = this.homework;
        String string = null;
        int count = 0;
        String endDateTime = null;
        String name = null;
        String deadline = null;
        String formatted = null;
        boolean isMedal = false;
        Double fraction = null;
        // Mask 0x3 covers both the homework bit and the full-refresh bit, so a new item or an
        // invalidateAll recomputes every text.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null homework the defaults stay: count 0, null name and end date, no medal,
            // and a null fraction.
            if (homework != null) {
                isMedal = homework.getIsMedal();
                name = homework.getName();
                count = homework.getCount();
                endDateTime = homework.getCanEndDateTime();
                fraction = homework.getFraction();
            }
            string = this.countText.getResources().getString(R.string.homework_count, new Object[]{count});
            formatted = CommonUtils.formatDate(endDateTime);
            // safeUnbox turns a null Double into 0.0; a fraction of 87.5 becomes the text 87.5,
            // and String.valueOf always prints a decimal part, so 90 shows as 90.0.
            final double safeUnbox = ViewDataBinding.safeUnbox(fraction);
            deadline = this.deadlineText.getResources().getString(R.string.homework_deadline, new Object[]{formatted});
            // Reuses formatted for the score text only after the date string has been built into
            // deadline.
            formatted = String.valueOf(safeUnbox);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.fractionText, formatted);
            ImageBindingKt.setViewVisible(this.mboundView5, isMedal);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.countText, string);
            TextViewBindingAdapter.setText(this.deadlineText, deadline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Only the id that setHomework notifies with is accepted; any other id returns false,
        // meaning the variable is not part of this layout.
        if (6 == variableId) {
            this.setHomework((Homework) o);
            return true;
        }
        return false;
    }
}
