/*
 * Binds one Period row: setPeriod, setPosition and setState each store a value in the inherited
 * fields, mark their own dirty bit (1, 2 or 4) and schedule a rebind. executeBindings copies and
 * clears the flags under the lock, then refreshes the title, teacher and start-date texts when the
 * period changed and the background when position or state changed. The row is highlighted when
 * state equals position.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.CommonUtils;
import com.welnetro.student.R;
import com.daltedex.common.vo.Period;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PeriodScreenBinding extends PeriodItemBinding {

    /**
     * Only the screen image and status text are found by id, as slots 4 and 5; slots 1 to 3 are
     * bound views found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        PeriodScreenBinding.sViewsWithIds.put(R.id.period_screen, 4);
        PeriodScreenBinding.sViewsWithIds.put(R.id.period_status, 5);
    }

    public PeriodScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, PeriodScreenBinding.sViewsWithIds));
    }

    private PeriodScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        // Every bit starts set; invalidateAll below replaces them with bit 8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Period period = this.mPeriod;
        final int position = this.mPosition;
        final int state = this.mState;
        String periodName = null;
        String planStartDate = null;
        String startText = null;
        String teacherName = null;
        String teacherText = null;
        // Mask 0x9 is the period bit plus the full-refresh bit 8.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // With a null period the teacher and start strings are still built from null values,
            // and the title gets null text.
            if (period != null) {
                teacherName = period.getTeacherName();
                final String name = period.getName();
                planStartDate = period.getPlanStartDate();
                periodName = name;
            }
            teacherText = this.subtitle.getResources().getString(R.string.video_teacher, new Object[]{teacherName});
            // The raw date goes through CommonUtils.formatDate first and is then inserted into the
            // video_start string.
            startText = CommonUtils.formatDate(planStartDate);
            startText = this.mboundView3.getResources().getString(R.string.video_start, new Object[]{startText});
        }
        int backgroundColor = 0;
        // Computed on every pass but applied only when bit 2, 4 or 8 is set; state 3 with position
        // 3 gives the primary colour, state 3 with position 0 gives white.
        final boolean selected = state == position;
        // Mask 0xe covers the position, state and full-refresh bits, so a new period alone leaves
        // the background untouched.
        if ((dirtyFlags & 0xeL) != 0x0L) {
            if ((dirtyFlags & 0xeL) != 0x0L) {
                if (selected) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
            // getColorFromResource resolves the colour through the root view's context.
            backgroundColor = getColorFromResource(this.mboundView0, selected ? R.color.colorPrimary : R.color.white);
        }
        if ((dirtyFlags & 0xeL) != 0x0L) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, startText);
            TextViewBindingAdapter.setText(this.title, periodName);
            TextViewBindingAdapter.setText(this.subtitle, teacherText);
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public void setPeriod(final Period mPeriod) {
        this.mPeriod = mPeriod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPosition(final int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setState(final int mState) {
        this.mState = mState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Ids 11, 12 and 15 route to setPeriod, setPosition and setState; position and state are
        // unboxed from Integer, so a null value there throws. Any other id returns false.
        if (11 == variableId) {
            this.setPeriod((Period) o);
        }
        else if (12 == variableId) {
            this.setPosition((Integer) o);
        }
        else {
            if (15 != variableId) {
                return false;
            }
            this.setState((Integer) o);
        }
        return true;
    }
}
