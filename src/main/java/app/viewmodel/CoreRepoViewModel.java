/*
 * ViewModel holding a CoreRepository and a LiveData of string resources that exists from
 * construction and starts with no value; a null repository throws.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.repository.CoreRepository;
import app.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class CoreRepoViewModel extends ViewModel {

    public final CoreRepository coreRepo;

    public final MutableLiveData<Resource<String>> resultLiveData = new MutableLiveData<>();

    public CoreRepoViewModel(CoreRepository coreRepo) {
        Intrinsics.checkNotNullParameter(coreRepo, "coreRepo");
        this.coreRepo = coreRepo;
    }
}
