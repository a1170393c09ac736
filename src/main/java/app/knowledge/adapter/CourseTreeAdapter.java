/*
 * Shows course content as an expandable tree. Three node providers are registered, one per row
 * kind, and getItemType maps each node in the flattened list to one of their view types. The
 * adapter then picks the provider whose type matches to inflate and bind the row.
 */
package app.knowledge.adapter;

import com.daltedex.common.vo.CourseChildNode;
import com.daltedex.common.vo.CourseRootNode;

import app.knowledge.adapter.node.CourseChildProvider;
import app.knowledge.adapter.node.CourseRootProvider;
import app.knowledge.adapter.node.CourseRootSimpleProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CourseTreeAdapter extends BaseNodeAdapter {

    public CourseTreeAdapter() {
        // Starts with no data; nodes are supplied later.
        super(null);
        // Each provider is looked up by its getItemViewType value, so adding a row kind needs both
        // a provider here and a matching branch in getItemType.
        addNodeProvider(new CourseRootSimpleProvider());
        addNodeProvider(new CourseRootProvider());
        addNodeProvider(new CourseChildProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        // Level-0 roots give 0, deeper roots 1 and children 2, the same values
        // CourseRootSimpleProvider, CourseRootProvider and CourseChildProvider return from getItemViewType().
        // Any other node gives -1.
        if (node instanceof CourseRootNode) {
            return ((CourseRootNode) node).getLevel() == 0 ? 0 : 1;
        } else if (node instanceof CourseChildNode) {
            return 2;
        }
        return -1;
    }
}
