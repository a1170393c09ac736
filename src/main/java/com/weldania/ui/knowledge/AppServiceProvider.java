/*
 * Supplies the app component's view-model factory as a zero-argument Kotlin function;
 * SyncCourseActivity passes the shared INSTANCE to ViewModelLazy as its factory producer.
 */
package com.weldania.ui.knowledge;

import com.daltedex.common.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppServiceProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent().viewModelFactory();
    }

    public AppServiceProvider() {
        super(0);
    }

    public static final AppServiceProvider INSTANCE = new AppServiceProvider();
}
