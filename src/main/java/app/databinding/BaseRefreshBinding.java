/*
 * Abstract binding base whose only field, refreshLayout, holds an included RefreshLayoutBinding
 * passed in by the subclass; being final, the included binding cannot be swapped after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RefreshLayoutBinding refreshLayout;

    public BaseRefreshBinding(Object dataBindingComponent, View root, int localFieldCount
        , RefreshLayoutBinding refreshLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
