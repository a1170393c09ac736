/*
 * A no-argument function object whose shared INSTANCE, each time it is invoked, returns the
 * view-model factory from the application component reached through the App singleton.
 */
package com.weldania.ui.home;

import com.daltedex.common.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppComponentProvider extends Lambda implements Function0 {
    public static final AppComponentProvider INSTANCE = new AppComponentProvider();

    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent().viewModelFactory();
    }

    public AppComponentProvider() {
        super(0);
    }
}
