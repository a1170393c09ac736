/*
 * Binds the speed selector layout, whose root is the RadioGroup. mapBindings fills five slots:
 * slot 0 is the group and slots 1 to 4 are the radio buttons placed by viewIdIndex. The private
 * constructor passes them to the base class. No variables are bound, so dirtyFlags only marks a
 * pending rebind between invalidateAll and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

import androidx.databinding.DataBindingComponent;

public class SpeedSelectBinding extends SpeedGroupBaseBinding {

  public long dirtyFlags = -1L;
  public static final SparseIntArray viewIdIndex;

  public SpeedSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private SpeedSelectBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Example: R.id.speed_075f is slot 4, so objects[4] goes to the speed075f parameter, and the
    // group in slot 0 is also the root.
    super(bindingComponent, root, 0, (RadioButton) objects[4], (RadioButton) objects[2], (RadioButton) objects[1],
      (RadioButton) objects[3], (RadioGroup) objects[0]);
    speedGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views are updated; clearing the flag is what makes hasPendingBindings false again,
      // including for PlayerBinding's check.
      dirtyFlags = 0;
    }
  }

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.speed_15f, 1);
    viewIdIndex.put(R.id.speed_125f, 2);
    viewIdIndex.put(R.id.speed_1f, 3);
    viewIdIndex.put(R.id.speed_075f, 4);
  }
}
