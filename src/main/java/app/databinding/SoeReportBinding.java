/*
 * Maps a report layout that includes include_soe_score and keeps the included binding in step with
 * this one. The include is registered as a contained binding and observed as local field 0; a
 * change to it sets bit 1, invalidateAll sets bit 2 and invalidates the include too, and
 * executeBindings clears the flags and then runs the include's bindings. hasPendingBindings is
 * true if either binding has work left, and the lifecycle owner is passed down to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.welnetro.student.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SoeReportBinding extends SoeReportBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Seven slots in all; the include sits under the root at index 0 and fills slot 1 with its
        // own binding, while slots 2 to 6 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sViewsWithIds = new SparseIntArray();
        SoeReportBinding.sIncludes.setIncludes(0, new String[]{"include_soe_score"}, new int[]{1}, new int[]{R.layout.include_soe_score});
        SoeReportBinding.sViewsWithIds.put(R.id.soe_title, 2);
        SoeReportBinding.sViewsWithIds.put(R.id.scrollView2, 3);
        SoeReportBinding.sViewsWithIds.put(R.id.soe_html, 4);
        SoeReportBinding.sViewsWithIds.put(R.id.soe_record, 5);
        SoeReportBinding.sViewsWithIds.put(R.id.soe_tv_record, 6);
    }

    public SoeReportBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SoeReportBinding.sIncludes, SoeReportBinding.sViewsWithIds));
    }

    private SoeReportBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field, the include.
        super(bindingComponent, root, 1,
                (ScrollView) bindings[3],
                (HtmlTextView) bindings[4],
                (OralEvalBindingBase) bindings[1],
                (LottieAnimationView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include route its rebind requests through this binding.
        this.setContainedBinding(this.soeInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the include refreshes even though this layout binds
        // nothing itself.
        ViewDataBinding.executeBindingsOn(this.soeInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.soeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.soeInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.soeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeSoeInclude((OralEvalBindingBase) o, fieldId);
    }

    private boolean onChangeSoeInclude(final OralEvalBindingBase oralEvalBindingBase, final int fieldId) {
        // Only field id 0, the whole-object change, dirties this binding; other field ids of the
        // include are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Accepts any variable id without storing it; this layout has no variables of its own.
        return true;
    }
}
