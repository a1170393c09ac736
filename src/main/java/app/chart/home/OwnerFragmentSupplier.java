/*
 * No-argument callback that returns the same fragment it was built with on every call, serving as
 * the owner producer for a view-model store lookup.
 */
package app.chart.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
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
