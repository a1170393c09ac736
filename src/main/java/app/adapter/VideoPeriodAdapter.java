package app.adapter;

import android.view.View;

import app.adapter.base.BaseHolderAdapter;
import app.databinding.PeriodItemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltedex.common.vo.Period;
import com.weldania.ui.video.PeriodLinksKt;
import com.welnetro.student.R;

/**
 * A course's periods (item_video_period) with their status; a live period opens the live screen,
 * one with a replay opens the replay.
 */
public final class VideoPeriodAdapter extends BaseHolderAdapter<Period> {
    /** The row drawn as selected; -1 marks none. */
    public int selectedPosition = -1;

    public VideoPeriodAdapter() {
        super(R.layout.item_video_period);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PeriodLinksKt.openPeriod(getContext(), getItem(position));
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, Period item) {
        PeriodItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setPeriod(item);
            binding.setPosition(helper.getLayoutPosition());
            binding.setState(selectedPosition);
            binding.executePendingBindings();
        }
        // Status 1 is live, 2 ended and 3 replay, as in PeriodAdapter.
        String[] names = {"未开始", "直播中", "直播结束", "回放"};
        helper.setText(R.id.period_status, names[item.getStatus() >= 1 && item.getStatus() <= 3 ? item.getStatus() : 0]);
    }
}
