/*
 * Base binding for a container layout that includes a refresh layout. It holds that included
 * layout's own binding, so callers reach those views through includedLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ContainerBaseBinding extends ViewDataBinding {

    public final RefreshLayoutBindingBase includedLayout;

    public ContainerBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RefreshLayoutBindingBase includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
    }

}
