package com.weldania.ui.home;

import androidx.activity.ComponentActivity;

import m.y.b.Function0;
import m.y.c.Intrinsics;
import m.y.c.Lambda;

import r.q.ViewModelStore;

/**
 * Returns the activity's ViewModelStore when invoked. The store is fetched then, not when this
 * object is built.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
