/*
 * Shows knowledge points as an expandable tree with two row kinds, roots and children. getItemType
 * maps each node to the view type of the provider that binds it.
 */
package app.knowledge.adapter;

import com.daltedex.common.vo.KnowledgeChildNode;
import com.daltedex.common.vo.KnowledgeRootNode;

import app.knowledge.adapter.node.KnowledgeChildProvider;
import app.knowledge.adapter.node.KnowledgeRootProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class KnowledgeTreeAdapter extends BaseNodeAdapter {

    public KnowledgeTreeAdapter() {
        // Starts with no data; nodes are supplied later.
        super(null);
        // Providers are matched by their getItemViewType values, 0 for roots and 1 for children.
        addNodeProvider(new KnowledgeRootProvider());
        addNodeProvider(new KnowledgeChildProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        // Roots give 0 and children 1, matching getItemViewType() of KnowledgeRootProvider and
        // KnowledgeChildProvider. Any other node gives -1.
        if (node instanceof KnowledgeRootNode) {
            return 0;
        } else if (node instanceof KnowledgeChildNode) {
            return 1;
        }
        return -1;
    }
}
