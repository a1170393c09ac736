/*
 * Binds a FrameLayout root that contains one included layout. It has no variables of its own and
 * mostly relays invalidation, pending checks, the lifecycle owner and execution to the included
 * binding, recycler. A change reported by that child sets bit 0x1, and the next pass lets the
 * child run its own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.welnetro.student.R;

public class FileBindingImpl extends BaseIncludeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are two slots in total. setIncludes on slot 0 records that the root holds the include
    // tagged refresh_layout, inflated from R.layout.refresh_layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"refresh_layout"},
            new int[] {1},
            new int[] {R.layout.refresh_layout});
  }

  public long mDirtyFlags = -1L;

    public FileBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Size 2 covers the root and the one include. No plain id views are mapped, so the id table is
    // null.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, null));
  }

  private FileBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // localFieldCount 1 reserves one observed field, id 0, which onFieldChange uses for the
    // included binding taken from slot 1.
    this(bindings, root, 1
        , (app.databinding.RefreshLayoutBindingBase) mapped[1]
        , mapped
        );
  }

  private FileBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , app.databinding.RefreshLayoutBindingBase refreshLayout
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, refreshLayout
    );
      this.rootLayout = (android.widget.FrameLayout) mapped[0];
    this.rootLayout.setTag(null);
      // Registers recycler as a contained binding of this one, so a rebind it requests is routed
      // through this binding.
      setContainedBinding(this.recycler);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L is the "everything" bit. The child is invalidated as well, so both layouts rebind in
      // the same pass.
      mDirtyFlags = 2L;
    }
      recycler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The own flags are checked under the lock. The child is asked only when this binding has
      // nothing pending, and its check runs after the lock is released.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (recycler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every id is reported as accepted without storing anything.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included layout observes with the same lifecycle as this one.
      recycler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the included binding, is handled. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeRefreshLayout(((app.databinding.RefreshLayoutBindingBase) object), fieldId);
    }
    return false;
  }
  private boolean onChangeRefreshLayout(app.databinding.RefreshLayoutBindingBase RefreshLayout, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
                // Sets the child-changed bit. Returning true tells the caller that a rebind is
                // needed, while any other fieldId returns false and schedules nothing.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // The flags are cleared before the child runs. A change that arrives during the child's pass
      // therefore sets a fresh bit for the next pass instead of being lost.
      executeBindingsOn(recycler);
  }

      @Nullable
  public final android.widget.FrameLayout rootLayout;

}
