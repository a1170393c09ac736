/*
 * Abstract binding type for an honor summary. It exposes the meda count, flower count and subject
 * type text views and the current HonorMe, and leaves setHonorMe to HonorMeBindingImpl, which
 * marks the binding dirty so the three texts are filled on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.HonorMe;

public abstract class HonorMeBinding extends ViewDataBinding {
    public HonorMe mHonorMe;
    public final TextView medaCountView;
    public final TextView flowerCountView;
    public final TextView subjectTypeView;

    public HonorMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView medaCount, TextView flowerCount, TextView subjectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medaCountView = medaCount;
        this.flowerCountView = flowerCount;
        this.subjectTypeView = subjectType;
    }

    public abstract void setHonorMe(HonorMe honorMe);
}
