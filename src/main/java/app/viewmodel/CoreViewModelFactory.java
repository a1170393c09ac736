/*
 * Provider that builds a new CoreViewModel on every get(), asking each provider again per call;
 * clientProvider supplies the Gson and converterProvider supplies the MyAnswerDao.
 */
package app.viewmodel;

import app.data.repository.CoreRepository;
import app.db.MyAnswerDao;
import app.info.AppVersionHelper;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CoreViewModelFactory implements Provider<CoreViewModel> {

    public final Provider<Gson> clientProvider;

    public final Provider<MyAnswerDao> converterProvider;

    public final Provider<AppVersionHelper> infoProvider;

    public final Provider<CoreRepository> repoProvider;

    @Override
    public CoreViewModel get() {
        // Argument order must match the constructor: repository, Gson, DAO, then version helper.
        return new CoreViewModel(repoProvider.get(), clientProvider.get(), converterProvider.get(), infoProvider.get());
    }

    public CoreViewModelFactory(Provider<CoreRepository> repoProvider, Provider<Gson> clientProvider, Provider<MyAnswerDao> converterProvider, Provider<AppVersionHelper> infoProvider) {
        this.repoProvider = repoProvider;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
        this.infoProvider = infoProvider;
    }
}
