package app.adapter;

import android.view.View;

import app.adapter.base.BaseHolderAdapter;
import app.databinding.VideoItemBinding2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.Video;

import e.a.a.a.a.p.d;

@SuppressWarnings("unchecked")
public final class VideoAdapter extends BaseHolderAdapter {
    public e.l.a.a headerView;

    @Override
    public void convert(BaseViewHolder helper, Object item0) {
        // Items must be Video, or the cast throws.
        Video item = (Video) item0;
        VideoItemBinding2 binding = (VideoItemBinding2) helper.getBinding();
        if (binding != null) {
            binding.setVideo(item);
            binding.executePendingBindings();
        }
    }

    public VideoAdapter() {
        super(R.layout.item_video_all);
        setOnItemClickListener(new d() {
            @Override
            public final void onItemClick(e.a.a.a.a.a<?, ?> adapter, View view, int i) {
                Video item = (Video) VideoAdapter.this.getData().get(i);
                // The tapped Video is passed under the key "video"; the target screen must read
                // that same key.
                e.f.a.a.d.a.b().a("/activity/video/info").withObject("video", item).navigation();
            }
        });
    }
}
