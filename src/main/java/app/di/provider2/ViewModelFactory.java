package app.di.provider2;

import java.util.Map;

import r.q.z_2;

public final class ViewModelFactory implements w.a.a {
    public final w.a.a<Map<Class<? extends z_2>, w.a.a<z_2>>> providers;

    public ViewModelFactory(w.a.a<Map<Class<? extends z_2>, w.a.a<z_2>>> providers) {
        this.providers = providers;
    }

    @Override // w.a.a
    public Object get() {
        return new AppViewModelFactory(this.providers.get());
    }
}
