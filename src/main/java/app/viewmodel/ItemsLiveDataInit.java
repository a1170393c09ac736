/*
 * Zero-argument function producing empty MutableLiveData for lists of BaseNode, in two shared
 * instances that KnowledgeViewModel hands to separate lazy delegates, so items and sections each
 * get their own LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsLiveDataInit extends Lambda<MutableLiveData<Resource<List<BaseNode>>>> implements Function0<MutableLiveData<Resource<List<BaseNode>>>> {

    public static final ItemsLiveDataInit ITEMS;

    public static final ItemsLiveDataInit SECTIONS;

    static {
        ITEMS = new ItemsLiveDataInit(0);
        SECTIONS = new ItemsLiveDataInit(1);
    }

    // Selects which of the shared instances this is (0 = items, 1 = sections).
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final MutableLiveData<Resource<List<BaseNode>>> invoke() {
        // Both known variants return a new empty LiveData; any other value throws a
        // NullPointerException from throwing null.
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return new MutableLiveData<>();
        }
        return new MutableLiveData<>();
    }

    public ItemsLiveDataInit(int i) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.variant = i;
    }
}
