/*
 * Binds knowledge child nodes (view type 1) to indented info rows, setting the title text and a
 * left margin taken from the node's depth.
 */
package app.knowledge.adapter.node;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.KnowledgeChildNode;

public class KnowledgeChildProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.knowledge_tree_list_info_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        KnowledgeChildNode knowledgeChildNode = (KnowledgeChildNode) o;

        TextView tvTitle = baseViewHolder.getView(R.id.sub_title_name);
        ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
        // The title's parent must be a RelativeLayout for these params to take effect.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(lp);
        // The margin is level times 50 pixels, reset on each bind so recycled rows are indented
        // correctly; level 2 gives 100.
        relParams.leftMargin = knowledgeChildNode.getLevel() * 50;
        tvTitle.setLayoutParams(relParams);

        tvTitle.setText(knowledgeChildNode.getTitle());
    }
}
