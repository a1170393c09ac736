/*
 * Shows Video items through data binding and, on tap, navigates via ARouter to the video info
 * route with the tapped Video passed as the "video" extra.
 */
package app.adapter;

import android.view.View;

import app.adapter.base.BaseHolderAdapter;
import app.databinding.VideoListItemBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.daltedex.common.vo.Video;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

@SuppressWarnings("unchecked")
public final class VideoAdapter extends BaseHolderAdapter<Video> {
    public RecyclerViewSkeletonScreen headerView;

    @Override
    public void convert(BaseViewHolder helper, Video item) {
        // Setting the variable and executing pending bindings right away updates the row during
        // this bind instead of on a later frame.
        VideoListItemBinding binding = (VideoListItemBinding) helper.getBinding();
        if (binding != null) {
            binding.setVideo(item);
            binding.executePendingBindings();
        }
    }

    public VideoAdapter() {
        super(R.layout.item_video_all);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // The listener's position indexes the adapter's current data list.
                Video item = (Video) VideoAdapter.this.getData().get(i);
                ARouter.getInstance().build("/activity/video/info").withObject("video", item).navigation();
            }
        });
    }
}
