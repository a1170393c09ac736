/*
 * Binds course child nodes to indented tree rows with view type 2, shifting the title right by the
 * node's depth.
 */
package app.knowledge.adapter.node;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.CourseChildNode;

public class CourseChildProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tree_list_info_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode o) {
        CourseChildNode courseChildNode = (CourseChildNode) o;
        TextView tvTitle = baseViewHolder.getView(R.id.sub_title_name);
        ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
        // Copies the current params into RelativeLayout params, so the title's parent must be a
        // RelativeLayout.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(lp);
        // The margin is set on every bind, so a recycled row never keeps another node's
        // indentation; level 2 gives 100 pixels.
        relParams.leftMargin = courseChildNode.getLevel() * 50;
        tvTitle.setLayoutParams(relParams);

        tvTitle.setText(courseChildNode.getTitle());
    }
}
