package app.chart.home;

import com.daltedex.common.App;

import m.y.c.k;

/**
 * A single shared instance. App.getInstance() is read on each invoke, not when the instance is
 * constructed.
 */
public final class AppComponentSupplier extends k implements m.y.b.a {
    public static final AppComponentSupplier INSTANCE = new AppComponentSupplier();

    public AppComponentSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent();
    }
}
