// Stand-in for the group-class UI library's speaker volume toggle: hands its changes to a listener (not served by any registry).
package com.baijiayun.groupclassui.widget;

import android.content.Context;
import android.widget.SeekBar;

public class ToggleSpeakerVolumeView extends SeekBar {
    private OnVolumeChangeListener listener;

    public ToggleSpeakerVolumeView(Context context) {
        super(context);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) listener.onVolumeChange(progress == 0, progress, fromUser);
            }
            public void onStartTrackingTouch(SeekBar bar) { }
            public void onStopTrackingTouch(SeekBar bar) { }
        });
    }

    public void setListener(OnVolumeChangeListener listener) { this.listener = listener; }

    public interface OnVolumeChangeListener {
        void onVolumeChange(boolean mute, int volume, boolean fromUser);
    }
}
