/*
 * Zero-argument function that creates an empty MutableLiveData for a chapter resource; its single
 * shared INSTANCE is given to a lazy delegate, so the LiveData is only built on first access.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import com.daltedex.common.vo.Chapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChapterLiveDataInit extends Lambda<MutableLiveData<Resource<Chapter>>> implements Function0<MutableLiveData<Resource<Chapter>>> {

    public static final ChapterLiveDataInit INSTANCE = new ChapterLiveDataInit();

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<Resource<Chapter>> invoke() {
        return new MutableLiveData<>();
    }

    public ChapterLiveDataInit() {
        super(0);
    }
}
