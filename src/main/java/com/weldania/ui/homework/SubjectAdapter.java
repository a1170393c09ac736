/*
 * Binds each User.Subject to a list row: the subject's name goes into the text view, and an icon
 * picked from that name goes into the image view through CommonUtils.setIcon. The adapter keeps no
 * state beyond the data list held by its base class. The row layout id is supplied by whoever
 * creates it.
 */
package com.weldania.ui.homework;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.User;

import app.common.util.CommonUtils;

public final class SubjectAdapter extends BaseQuickAdapter<User.Subject, BaseViewHolder> {
    public SubjectAdapter(int layoutResId) {
        // A null initial list means the adapter starts with no rows, and callers add data later,
        // as the activity does with addData.
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, User.Subject item) {
        helper.setText(R.id.tv_subject_name, item.getName());
        ImageView icon = helper.getView(R.id.iv_subject);
        // The name must be non-null, since calling hashCode() on a null reference below throws a
        // NullPointerException.
        String name = item.getName();
        // Picks the icon by subject name; anything unmatched gets the composite icon
        switch (name.hashCode()) {
            case 682768:
                if (!name.equals("化学")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_chemical);
                    // Returning right after setIcon keeps the fallback call at the end of the
                    // method from overwriting the icon just set; every case whose text matches
                    // ends this way.
                    return;
                }
            case 684332:
                if (!name.equals("历史")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_history);
                    return;
                }
            case 721622:
                if (!name.equals("地理")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_geography);
                    return;
                }
            case 828406:
                if (!name.equals("数学")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_math);
                    return;
                }
            case 831324:
                if (!name.equals("政治")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_politics);
                    return;
                }
            case 937661:
                if (!name.equals("物理")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_physical);
                    return;
                }
            case 958762:
                if (!name.equals("生物")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_biology);
                    return;
                }
            case 990133:
                if (!name.equals("科学")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_science);
                    return;
                }
            case 1029260:
                // "综合" also uses the composite icon below
                name.equals("综合");
                break;
            case 1074972:
                if (!name.equals("英语")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_en);
                    return;
                }
            case 1136442:
                if (!name.equals("语文")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_cn);
                    return;
                }
            case 1225917:
                if (!name.equals("音乐")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_music);
                    return;
                }
            case 633728477:
                if (!name.equals("信息技术")) {
                    break;
                } else {
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_internet);
                    return;
                }
            case 720735156:
                if (!name.equals("寒假培优")) {
                    break;
                } else {
                    // This name is mapped to the _all drawable rather than to a subject-specific
                    // icon.
                    CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_all);
                    return;
                }
        }
        // Reached for a hash that no case lists, for a hash hit whose equals check fails, and for
        // the case that only breaks, so every name without its own icon ends here.
        CommonUtils.setIcon(icon, getContext(), R.drawable.ic_wrong_work_subject_composite);
    }
}
