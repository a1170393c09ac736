/*
 * Binds one LearnRecord to three text views: end time, subject name and paper name. setLearnRecord
 * stores the record, sets dirty bit 0x1, notifies property 14 and requests a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under
 * the lock, reads the record's fields with null checks, reformats the end time as month/day and
 * writes all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.daltedex.common.vo.LearnRecord;

import app.common.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LearnRecordBinding extends BaseLearnRecordBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only learn_total is found by id, in slot 4; slots 1 to 3 are the end time, subject and
        // paper views whose tags are cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.learn_total, 4);
    }
    /**
     * Bit 0x1 marks a new record and 0x2 a full invalidation; the initial -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView paperView;
    @NonNull
    public final TextView subjectView;
    @NonNull
    public final TextView endTimeView;

    public LearnRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LearnRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base as learnTotal, which the base does not keep.
        super(bindingComponent, root, 0
        , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endTimeView = (TextView) bindings[1];
        this.endTimeView.setTag(null);
        this.subjectView = (TextView) bindings[2];
        this.subjectView.setTag(null);
        this.paperView = (TextView) bindings[3];
        this.paperView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does no harm because
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of the learn record
        if (14 == variableId) {
            setLearnRecord((LearnRecord) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the record unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record may be null; executeBindings then passes an empty end time and null subject and
     * paper texts to the views.
     */
    @Override
    public void setLearnRecord(@Nullable LearnRecord LearnRecord) {
        this.mLearnRecord = LearnRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for property 14 are told of the change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a setLearnRecord call made during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paperViewEndTime = null;
        java.lang.String paperName = null;
        // The record is read once into a local so all three texts come from the same object even
        // if setLearnRecord runs meanwhile.
        LearnRecord learnRecord = mLearnRecord;
        java.lang.String subjectViewGetSubjectName = null;

        // Example: right after construction the flags are 0x2 and 0x2 & 0x3 is 2, so this runs
        // with a null record and yields an empty end time. A non-null end time goes through
        // CommonUtils.toTimestamp into a Date and is printed with pattern MM/dd in the China
        // locale: two-digit month, slash, two-digit day.
        if ((dirtyFlags & 0x3L) != 0) {
            // read learnRecord.endTime
            paperViewEndTime = ((learnRecord != null) ? learnRecord.getEndTime() : null);
            // read learnRecord.paperName
            paperName = ((learnRecord != null) ? learnRecord.getPaperName() : null);
            // read learnRecord.getSubjectName()
            subjectViewGetSubjectName = ((learnRecord != null) ? learnRecord.getSubjectName() : null);


            // format learnRecord.endTime as MM/dd
            paperViewEndTime = ((paperViewEndTime == null) ? "" : new SimpleDateFormat("MM/dd", Locale.CHINA).format(new Date(CommonUtils.toTimestamp(paperViewEndTime))));
        }
        // Same mask as the read block, so the views are written only when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeView, paperViewEndTime);
            TextViewBindingAdapter.setText(this.subjectView, subjectViewGetSubjectName);
            TextViewBindingAdapter.setText(this.paperView, paperName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): learnRecord
//   flag 1 (0x2L): null
// flag mapping end
