/*
 * Abstract binding base exposing one RecyclerView as wrongRecycler; the constructor's list
 * argument is stored there once ViewDataBinding is set up with the given component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView wrongRecycler;

    public BaseRecyclerBinding(Object dataBindingComponent, View root, int localFieldCount
        , RecyclerView list
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.wrongRecycler = list;
    }

}
