/*
 * Binds each Period into a row of the vod list: the status picks a label and its color, then name,
 * teacher and start time are filled in, and the row at selectedPosition is drawn in the primary
 * color with its playing animation shown. The selection is read on each bind, so a change only
 * appears after the affected rows are rebound.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.common.util.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.Period;

@SuppressWarnings("unchecked")
public final class PeriodAdapter extends BaseQuickAdapter<Period, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; -1 matches no position, so no row is highlighted
     * until this is set.
     */
    public int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder helper, Period item) {
        TextView status = (TextView) helper.getView(R.id.vod_status);
        TextView name = (TextView) helper.getView(R.id.vod_name);
        TextView teacher = (TextView) helper.getView(R.id.vod_teacher);
        TextView time = (TextView) helper.getView(R.id.vod_time);
        com.airbnb.lottie.LottieAnimationView lav = (com.airbnb.lottie.LottieAnimationView) helper.getView(R.id.vod_playing);
        int color;
        // Status 1 is live, 2 is ended and 3 is replay; any other value, 0 included, is shown as
        // not started in the implicit color.
        switch (item.getStatus()) {
            case 1:
                status.setText("直播中");
                color = this.getContext().getColor(R.color.score);
                break;
            case 2:
                status.setText("直播结束");
                color = this.getContext().getColor(R.color.implicit);
                break;
            case 3:
                status.setText("回放");
                color = this.getContext().getColor(R.color.colorPrimary);
                break;
            default:
                status.setText("未开始");
                color = this.getContext().getColor(R.color.implicit);
        }
        status.setTextColor(color);
        name.setText(item.getName());
        // Both strings are format resources; the date is formatted by CommonUtils before it is
        // inserted.
        teacher.setText(this.getContext().getString(R.string.video_teacher, item.getTeacherName()));
        time.setText(this.getContext().getString(R.string.vod_time, CommonUtils.formatDate(item.getPlanStartDate())));
        // Both branches set every color and the animation visibility, since a recycled holder
        // keeps the state of the row it showed before.
        if (selectedPosition == helper.getLayoutPosition()) {
            name.setTextColor(this.getContext().getColor(R.color.colorPrimary));
            teacher.setTextColor(this.getContext().getColor(R.color.colorPrimary));
            time.setTextColor(this.getContext().getColor(R.color.colorPrimary));
            lav.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(this.getContext().getColor(R.color.title));
            teacher.setTextColor(this.getContext().getColor(R.color.implicit));
            time.setTextColor(this.getContext().getColor(R.color.implicit));
            lav.setVisibility(View.GONE);
        }
    }

    public PeriodAdapter() {
        super(R.layout.item_video_vod);
    }
}
