/*
 * Binds level-0 course root nodes (view type 0) to the plain root layout. The row shows the expand
 * arrow and the title, with no indentation.
 */
package app.knowledge.adapter.node;

import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.CourseRootNode;

public class CourseRootSimpleProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tree_list_root_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        CourseRootNode courseRootNode = (CourseRootNode) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.expand_image);
        // Opened or closed arrow, depending on whether the node is expanded.
        ivArrow.setImageResource(courseRootNode.isExpanded() ? R.drawable.expandable_opened : R.drawable.expandable_closed);

        // No margin is set here because level-0 roots sit at the left edge.
        baseViewHolder.setText(R.id.title_name, courseRootNode.getTitle());
    }
}
