/*
 * Abstract binding base that keeps one RefreshLayoutBindingBase in the field recycler; the
 * constructor stores its refreshLayout argument there after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIncludeBinding extends ViewDataBinding {

    @NonNull
    public final RefreshLayoutBindingBase recycler;

    public BaseIncludeBinding(Object dataBindingComponent, View root, int localFieldCount
        , RefreshLayoutBindingBase refreshLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.recycler = refreshLayout;
    }

}
