/*
 * Base for the speed selector binding: it forwards the binding component, root and local-field
 * count to ViewDataBinding and keeps the RadioGroup as speedGroup, which SpeedSelectBinding fills
 * from slot 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SpeedGroupBaseBinding extends ViewDataBinding {
  public final RadioGroup speedGroup;

  public SpeedGroupBaseBinding(Object bindingComponent, View view, int localFieldCount, RadioButton speed075f,
    RadioButton speed125f, RadioButton speed15f, RadioButton speed1f, RadioGroup speedGroup) {
    super(bindingComponent, view, localFieldCount);
    this.speedGroup = speedGroup;
  }
}
