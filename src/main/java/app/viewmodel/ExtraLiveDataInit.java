/*
 * Zero-argument function returning a fresh, empty MutableLiveData for a generic resource;
 * KnowledgeViewModel gives the shared INSTANCE to a lazy delegate, so nothing is created before
 * first use.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLiveDataInit extends Lambda<MutableLiveData<Resource<Object>>> implements Function0<MutableLiveData<Resource<Object>>> {

    public static final ExtraLiveDataInit INSTANCE = new ExtraLiveDataInit();

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<Resource<Object>> invoke() {
        return new MutableLiveData<>();
    }

    public ExtraLiveDataInit() {
        super(0);
    }
}
