/*
 * Binds course root nodes that are not at level 0 (view type 1). Each row shows an arrow for the
 * expanded state and an indented title, and both are reset on every bind so recycled rows show the
 * current node.
 */
package app.knowledge.adapter.node;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.CourseRootNode;

public class CourseRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tree_content_root_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        CourseRootNode courseRootNode = (CourseRootNode) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.expand_image);
        // Opened or closed arrow, depending on whether the node's children are currently shown.
        ivArrow.setImageResource(courseRootNode.isExpanded() ? R.drawable.expandable_opened : R.drawable.expandable_closed);

        TextView tvTitle = baseViewHolder.getView(R.id.title_name);
        ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
        // The title's parent must be a RelativeLayout for these params to apply.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(lp);
        // The indent is the node level times 50 pixels, so level 1 gives 50 and level 3 gives 150.
        relParams.leftMargin = courseRootNode.getLevel() * 50;
        tvTitle.setLayoutParams(relParams);
        tvTitle.setText(courseRootNode.getTitle());
    }
}
