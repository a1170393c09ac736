/*
 * Binding for a calendar layout with no bound variables. The static table gives eight view ids
 * their slots, the constructor has the library fill a nine-slot array from the root, and the typed
 * views are passed on to CalendarBaseBinding. With nothing to bind, executeBindings only clears
 * the dirty flags that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class CalendarBinding extends CalendarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its index in the bindings array; index 0 is kept for the root, so these ids
    // use 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_month_day, 1);
    sViewsWithIds.put(R.id.calendar_year, 2);
    sViewsWithIds.put(R.id.calendar_lunar, 3);
    sViewsWithIds.put(R.id.calendar_ic, 4);
    sViewsWithIds.put(R.id.calendar_cur_day, 5);
    sViewsWithIds.put(R.id.calendarView, 6);
    sViewsWithIds.put(R.id.calendar_refresh, 7);
    sViewsWithIds.put(R.id.calendar_rv, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root plus the eight ids above; the null argument means no included
    // layouts are indexed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example slot 8
    // (calendar_rv) is the sixth view argument, cast to RecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.haibin.calendarview.CalendarView) bindings[6], (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until the rebind requested
            // below runs executeBindings.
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
      // Clearing under the lock ends the pending state; there are no views to write.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
