package app.chart.home;

import androidx.fragment.app.Fragment;

import m.y.c.k;

/**
 * Returns the same fragment on every call. It is used as the owner for ViewModelStoreSupplier.
 */
public final class OwnerFragmentSupplier extends k implements m.y.b.a {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
