// Stand-in for the live UI library's remote speaker tile: its award and definition buttons carry the tree's handlers (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import android.content.Context;
import android.widget.TextView;
import app.ui.speakerlist.item.RemoteItemAwardClickListener;
import app.ui.speakerlist.item.VideoDefinitionSelectListener;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.live.ui.utils.VideoDefinitionUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.welnetro.student.R;

public class RemoteItem extends BaseSwitchItem {
    public final LiveRoom liveRoom;
    public final IMediaModel mediaModel;
    public SpeakerRouterListener routerListener;
    public MaterialDialog definitionDialog;

    public RemoteItem(LiveRoom liveRoom, IMediaModel mediaModel) {
        this.liveRoom = liveRoom;
        this.mediaModel = mediaModel;
    }

    public RemoteItem(Context context, LiveRoom liveRoom, IMediaModel mediaModel, SpeakerRouterListener routerListener) {
        super(context);
        this.liveRoom = liveRoom;
        this.mediaModel = mediaModel;
        this.routerListener = routerListener;
        TextView award = new TextView(context);
        award.setId(R.id.item_remote_award_tv);
        award.setText(R.string.bjysc_award);
        award.setOnClickListener(new RemoteItemAwardClickListener(this));
        view.addView(award);
        TextView definition = new TextView(context);
        definition.setId(R.id.item_remote_definition_tv);
        definition.setText(R.string.bjysc_video_definition);
        definition.setOnClickListener(v -> definitionDialog = new MaterialDialog.Builder(context).items((CharSequence[]) VideoDefinitionUtil.getLabels())
                .itemsCallback(new VideoDefinitionSelectListener(this)).show());
        view.addView(definition);
    }
}
