/*
 * ViewModel for knowledge data that holds a KnowledgeRepository and five lazily created LiveData
 * holders for items, sections, a chapter, extra data and textbooks. Each holder is a Lazy built
 * from a shared factory function, so its MutableLiveData is made when first read and the same
 * object is returned on every later read. A null repository throws in the constructor before any
 * holder is set up.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.repository.KnowledgeRepository;
import app.resource.Resource;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.daltedex.common.vo.Chapter;
import com.daltedex.common.vo.Textbook;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class KnowledgeViewModel extends ViewModel {

    public final Lazy chapterLiveData$delegate;

    public Job scopeJob;

    public final Lazy extraLiveData$delegate;

    public final KnowledgeRepository knowledgeRepo;

    public final Lazy sectionsLiveData$delegate;

    public final Lazy textbooksLiveData$delegate;

    /**
     * Set at declaration, so it exists before the constructor body runs, unlike the other holders.
     */
    public final Lazy itemsLiveData$delegate = LazyKt.lazy(ItemsLiveDataInit.ITEMS);

    public final MutableLiveData<Resource<List<BaseNode>>> getItemsLiveData() {
        // The unchecked cast relies on ItemsLiveDataInit.ITEMS producing exactly this LiveData
        // type.
        return (MutableLiveData) this.itemsLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<Chapter>> getChapterLiveData() {
        return (MutableLiveData) this.chapterLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<List<BaseNode>>> getSectionsLiveData() {
        return (MutableLiveData) this.sectionsLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<List<Textbook>>> getTextbooksLiveData() {
        return (MutableLiveData) this.textbooksLiveData$delegate.getValue();
    }

    public KnowledgeViewModel(KnowledgeRepository knowledgeRepo) {
        Intrinsics.checkNotNullParameter(knowledgeRepo, "knowledgeRepo");
        this.knowledgeRepo = knowledgeRepo;
        this.chapterLiveData$delegate = LazyKt.lazy(ChapterLiveDataInit.INSTANCE);
        // Uses the SECTIONS instance so sections get a LiveData separate from items, even though
        // both build the same type.
        this.sectionsLiveData$delegate = LazyKt.lazy(ItemsLiveDataInit.SECTIONS);
        this.extraLiveData$delegate = LazyKt.lazy(ExtraLiveDataInit.INSTANCE);
        this.textbooksLiveData$delegate = LazyKt.lazy(TextbooksLiveDataInit.INSTANCE);
    }
}
