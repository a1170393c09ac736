/*
 * Abstract parent whose constructor takes the sign list and two text views but keeps no fields of
 * its own. It passes only the component, the root and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SignBindingBase extends ViewDataBinding {


    public SignBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView signRv, TextView signTv1, TextView signTv2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
