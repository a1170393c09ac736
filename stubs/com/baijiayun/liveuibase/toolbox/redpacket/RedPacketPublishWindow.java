// Stand-in for the live UI library's red packet publish window: publishes through the room, a refusal shows as a toast, a publish plays the red packet sound (not served by any registry).
package com.baijiayun.liveuibase.toolbox.redpacket;

import android.content.Context;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import app.liveui.redpacket.RedPacketErrorConsumer;
import app.liveui.sound.SoundLoadCompleteListener;
import app.liveui.widget.SelectedStateCheckListener;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseWindow;

public class RedPacketPublishWindow extends BaseWindow {
    public final LiveRoom liveRoom;
    public boolean published;
    public SoundPool soundPool;

    public RedPacketPublishWindow(Context context, LiveRoom liveRoom) {
        super(context);
        this.liveRoom = liveRoom;
    }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.uibase_window_red_packet_publish, null);
        ((CheckBox) view.findViewById(R.id.red_packet_rank_cb)).setOnCheckedChangeListener(new SelectedStateCheckListener(view.findViewById(R.id.red_packet_rank_tv)));
        view.findViewById(R.id.red_packet_publish_btn).setOnClickListener(v -> publish());
        return view;
    }

    public void publish() {
        liveRoom.getToolBoxVM().requestPublishRedPacket(number(R.id.red_packet_amount_et), number(R.id.red_packet_count_et)).subscribe(ok -> {
            published = true;
            playSound();
        }, new RedPacketErrorConsumer(this));
    }

    private int number(int id) {
        String text = ((EditText) view.findViewById(id)).getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    // the sound plays once it has loaded
    private void playSound() {
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        int soundId = soundPool.load(context, R.raw.uibase_red_packet, 1);
        soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(soundPool, soundId, 1));
    }
}
