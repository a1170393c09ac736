/*
 * Renders shared homework rows: data binding fills the item fields, the subject id picks an icon,
 * and the JSON answer list is parsed into text views and image views added to a container. Answers
 * are sorted by id and numbered when there are several; inline img tags are stripped from the text
 * and the extracted image source is shown below it. Tapping a row opens a web page for that item's
 * id, titled with its paper name.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.base.BaseHolderAdapter;
import app.click.ParameterizedTypeImpl;
import app.databinding.SharedWorkItemBaseBinding;
import app.common.util.CommonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.App;
import com.daltedex.common.vo.SharedWork;
import com.daltedex.common.vo.local.SAnswer;
import com.weldania.ui.EbdWebActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("unchecked")
public final class SharedWorkAdapter extends BaseHolderAdapter implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder helper, Object item0) {
        SharedWork.SharedWorkItem item = (SharedWork.SharedWorkItem) item0;
        SharedWorkItemBaseBinding binding = (SharedWorkItemBaseBinding) helper.getBinding();
        // A null binding skips data binding; the manual steps below run either way.
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
        Integer subID;
        // Subject ids other than 2, 7, 9, 12 and 13 leave subID null, and that null is passed to
        // Glide as the model.
        switch (item.getSubjectTypeId()) {
            case 2:
                subID = R.drawable.ic_work_subject_chemistry;
                break;
            case 7:
                subID = R.drawable.ic_work_subject_math;
                break;
            case 9:
                subID = R.drawable.ic_work_subject_physics;
                break;
            case 12:
                subID = R.drawable.ic_work_subject_english;
                break;
            case 13:
                subID = R.drawable.ic_work_subject_chinese;
                break;
            default:
                subID = null;
        }
        ImageView subjectImage = (ImageView) helper.getView(R.id.share_work_subject_img);
        Context context = getContext();
        Glide.with(context).asDrawable().load(subID).into(subjectImage);
        LinearLayout answerGroup = (LinearLayout) helper.getView(R.id.share_work_answer_group);
        // Rows are recycled, so earlier answer views must be cleared before this item's answers
        // are added.
        answerGroup.removeAllViews();
        String answerHtml = item.getAnswerHtml();
        // Only a non-empty answer string is parsed; null or empty leaves the group empty.
        if ((answerHtml == null || answerHtml.length() == 0 ? 1 : 0) == 0) {
            //是否解析成功
            try {
                Gson gson = App.getInstance().getAppComponent().gson();
                String json = item.getAnswerHtml();
                // The answer string is read as a JSON array of SAnswer.
                Object parsed = gson.fromJson(json, new ParameterizedTypeImpl(ArrayList.class, new Class[]{SAnswer.class}));
                ArrayList<SAnswer> list = (ArrayList) parsed;
                // Example: answers with ids 5 then 3 are reordered to 3, 5 and shown as "1、…" and
                // "2、…"; a single answer gets no number.
                if (list.size() > 1)
                    java.util.Collections.sort(list, new AnswerIdComparator<SAnswer>());
                int i2 = 0;
                for(int size = list.size();i2 < size;++i2) {
                    TextView answerText = new TextView(this.getContext());
                    String formatted;
                    if (list.size() > 1) {
                        formatted = String.format("%d、%s", Arrays.copyOf(new Object[]{i2 + 1, CommonUtils.removePattern(((SAnswer) list.get(i2)).getAnswer(), "<img[\\s]*[\\S]*src=\"[\\S]*\"[\\s]*/>")}, 2));
                    } else {
                        formatted = CommonUtils.removePattern(((SAnswer) list.get(i2)).getAnswer(), "<img[\\s]*[\\S]*src=\"[\\S]*\"[\\s]*/>");
                    }
                    answerText.setText(formatted);
                    // -2 is WRAP_CONTENT for both width and height.
                    answerGroup.addView(answerText, new LinearLayout.LayoutParams(-2, -2));
                    String imageSrc = CommonUtils.extractImageSrc(((SAnswer) list.get(i2)).getAnswer());
                    // An image view is added only when a source was found, sized 170dp square,
                    // converted to pixels for the current density.
                    if ((imageSrc.length() > 0 ? 1 : 0) != 0) {
                        ImageView answerImage = new ImageView(this.getContext());
                        CommonUtils.loadImage(answerImage, this.getContext(), imageSrc);
                        answerGroup.addView(answerImage, new LinearLayout.LayoutParams(CommonUtils.dp2px(this.getContext(), 170), CommonUtils.dp2px(this.getContext(), 170)));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public SharedWorkAdapter() {
        super(R.layout.item_work_shared);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Builds the share page address from the clicked item's id, looked up by adapter
                // position.
                String url = String.format("https://service.example/HomeWork/TaskShare?id=%d", Arrays.copyOf(new Object[]{Integer.valueOf(((SharedWork.SharedWorkItem) SharedWorkAdapter.this.getData().get(i)).getId())}, 1));
                EbdWebActivity.start(SharedWorkAdapter.this.getContext(), url, ((SharedWork.SharedWorkItem) SharedWorkAdapter.this.getData().get(i)).getPapersName());
            }
        });
    }
}
