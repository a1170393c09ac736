/*
 * Zero-argument function creating an empty MutableLiveData for a list of Textbook resources;
 * KnowledgeViewModel gives the shared INSTANCE to a lazy delegate, so the LiveData is only built
 * the first time its getter is called.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import com.daltedex.common.vo.Textbook;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextbooksLiveDataInit extends Lambda<MutableLiveData<Resource<List<Textbook>>>> implements Function0<MutableLiveData<Resource<List<Textbook>>>> {

    public static final TextbooksLiveDataInit INSTANCE = new TextbooksLiveDataInit();

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<Resource<List<Textbook>>> invoke() {
        return new MutableLiveData<>();
    }

    public TextbooksLiveDataInit() {
        super(0);
    }
}
