/*
 * Binding for a layout with a title bar, sort header and RecyclerView, with no bound variables.
 * The id table gives nine views slots 1 to 9, mapBindings fills a ten-slot array from the root,
 * and the constructor casts the slots into RecyclerImageBinding's parameter order before keeping
 * the root ConstraintLayout. The dirty flag set by invalidateAll is cleared by executeBindings,
 * which writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class SafflowerBinding extends RecyclerImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.safflower_title, 1);
    sViewsWithIds.put(R.id.safflower_iv_back, 2);
    sViewsWithIds.put(R.id.safflower_tv_title, 3);
    sViewsWithIds.put(R.id.safflower_tv_second_title, 4);
    sViewsWithIds.put(R.id.sort_title, 5);
    sViewsWithIds.put(R.id.tv_subject_title, 6);
    sViewsWithIds.put(R.id.tv_safflower_title, 7);
    sViewsWithIds.put(R.id.tv_honorary_title, 8);
    sViewsWithIds.put(R.id.honor_me_recycler, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SafflowerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at index 0 plus the nine ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  /**
   * Slot 1 (safflower_title) goes to the ConstraintLayout parameter and slot 5 (sort_title) to the
   * LinearLayout one; a layout change that gives any of these ids another view type makes its cast
   * throw ClassCastException.
   */
  private SafflowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow RecyclerImageBinding's order: slot 9 (honor_me_recycler) becomes
    // honorMeRecycler and slot 2 (safflower_iv_back) becomes imageView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, kept in its own field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Marking dirty keeps hasPendingBindings true until the requested pass clears the
            // flag.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
