/*
 * Binds knowledge root nodes (view type 0). The expand arrow is indented by depth and shows the
 * expanded state, and the title text is set beside it.
 */
package app.knowledge.adapter.node;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.KnowledgeRootNode;

public class KnowledgeRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.knowledge_tree_list_root_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        KnowledgeRootNode rootNode = (KnowledgeRootNode) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.expand_image);
        // LinearLayout params, so the arrow's parent must be a LinearLayout.
        LinearLayout.LayoutParams linParams =new LinearLayout.LayoutParams(ivArrow.getLayoutParams());
        // Here the arrow is indented, not the title; level 1 shifts it 50 pixels, and the title
        // follows it in the row.
        linParams.leftMargin = rootNode.getLevel() * 50;
        ivArrow.setLayoutParams(linParams);
        // These are the "_2" arrow drawables, not the ones the course tree uses.
        ivArrow.setImageResource(rootNode.isExpanded() ? R.drawable.expandable_opened_2 : R.drawable.expandable_closed_2);

        baseViewHolder.setText(R.id.title_name, rootNode.getTitle());
    }
}
