/*
 * Concrete WebBinding for a layout whose root is the FancyWeb view, so it needs no id table and
 * binds no variables; the dirty flag only shows whether the empty first binding pass is still
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebBindingImpl extends WebBinding {

  public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id table, mapBindings fills only slot 0 with the root, which is cast to
    // FancyWeb and stored as webView.
    super(bindingComponent, root, 0
        , (com.daltedex.common.web.view.FancyWeb) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until the requested pass clears it.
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
