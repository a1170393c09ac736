/*
 * Abstract binding base exposing a single ViewPager2 as the final field pager, set from the
 * constructor argument once ViewDataBinding is initialised with the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;

    public BaseViewPagerBinding(Object dataBindingComponent, View root, int localFieldCount
        , ViewPager2 pager
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.pager = pager;
    }

}
