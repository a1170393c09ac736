package app.knowledge.adapter;

import com.daltedex.common.vo.KnowledgeChildNode;
import com.daltedex.common.vo.KnowledgeRootNode;

import app.knowledge.adapter.node.KnowledgeChildProvider;
import app.knowledge.adapter.node.KnowledgeRootProvider;

import e.a.a.a.a.e_2;

import java.util.List;

/**
 * Tree list of knowledge nodes with two row kinds.
 */
public class KnowledgeTreeAdapter extends e_2 {

    public KnowledgeTreeAdapter() {
        super();
        h(new KnowledgeRootProvider());
        h(new KnowledgeChildProvider());
    }

    @Override
    public int f(List<? extends e.a.a.a.a.o.a.b> list, int i) {
        e.a.a.a.a.o.a.b node = list.get(i);
        // Roots give 0 and children 1, matching b() of KnowledgeRootProvider and
        // KnowledgeChildProvider. Any other node gives -1.
        if (node instanceof KnowledgeRootNode) {
            return 0;
        } else if (node instanceof KnowledgeChildNode) {
            return 1;
        }
        return -1;
    }
}
