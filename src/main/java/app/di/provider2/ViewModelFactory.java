/*
 * Provider that builds a new AppViewModelFactory on each get(), reading the map of view-model
 * classes to their providers at that moment rather than at construction.
 */
package app.di.provider2;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providers;

    public ViewModelFactory(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providers) {
        this.providers = providers;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new AppViewModelFactory(this.providers.get());
    }
}
