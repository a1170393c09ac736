package app.chart.home;

import com.daltedex.common.App;

import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance supplying the app's view-model factory. App.getInstance() is read on
 * each invoke, not when the instance is constructed.
 */
public final class AppComponentSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AppComponentSupplier INSTANCE = new AppComponentSupplier();

    public AppComponentSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent().viewModelFactory();
    }
}
