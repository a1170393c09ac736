/*
 * Base binding for an honor row. It keeps the medal, name, flower and subtitle text views, and
 * exposes the Honor and subtitle values that subclasses bind into them through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.Honor;

abstract public class HonorBaseBinding extends ViewDataBinding {

    /**
     * Both values are public. Assigning them directly bypasses the setters, so no dirty bit is set
     * and no rebind is requested.
     */
    public Honor honor;
    public String subtitle;
    public final TextView medalText;
    public final TextView nameText;
    public final TextView flowerText;
    public final TextView subtitleText;

    public HonorBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView medalText,
            TextView nameText,
            TextView flowerText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.medalText = medalText;
        this.nameText = nameText;
        this.flowerText = flowerText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHonor(Honor honor);

    public abstract void setSubtitle(String subtitle);
}
