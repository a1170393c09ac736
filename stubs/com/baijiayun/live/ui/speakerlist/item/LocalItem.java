// Stand-in for the live UI library's local speaker tile: follows the room's speak controls of this user; as the room's camera user its button asks to stop (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import app.ui.speakerlist.item.IgnoreErrorConsumer;
import app.ui.speakerlist.item.LocalCameraStopListener;
import app.ui.speakerlist.item.LocalItemStateConsumer;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.welnetro.student.R;
import io.reactivex.disposables.Disposable;

public class LocalItem extends BaseSwitchItem {
    public final LiveRoom liveRoom;
    public boolean attachVideoOnResume;
    public boolean attachAudioOnResume;
    public boolean enableLocalCamera;
    public String qrCodeUrl;
    public Disposable disposable;
    public MaterialDialog stopCameraDialog;

    public LocalItem(LiveRoom liveRoom) { this.liveRoom = liveRoom; }

    public LocalItem(Context context, LiveRoom liveRoom) {
        super(context);
        this.liveRoom = liveRoom;
        disposable = liveRoom.getObservableOfMediaControl()
                .filter(model -> TextUtils.equals(model.getUser().getUserId(), liveRoom.getCurrentUser().getUserId()))
                .subscribe(new LocalItemStateConsumer(this), IgnoreErrorConsumer.INSTANCE);
        TextView stop = new TextView(context);
        stop.setId(R.id.item_local_stop_camera_tv);
        stop.setText(R.string.bjysc_stop_camera_user);
        stop.setOnClickListener(v -> stopCameraDialog = new MaterialDialog.Builder(context).content(context.getString(R.string.bjysc_stop_camera_user))
                .checkBoxPrompt(context.getString(R.string.bjysc_enable_local_camera), enableLocalCamera)
                .positiveText(android.R.string.ok).onPositive(new LocalCameraStopListener(this)).show());
        view.addView(stop);
    }
}
