// Stand-in for the live-class SDK's local camera and microphone: keeps attach and publish state in memory, no device (not served by any registry).
package com.baijiayun.livecore.wrapper;

import android.view.View;

public class LPRecorder {
    public boolean videoAttached;
    public boolean audioAttached;
    public boolean publishing;
    public View preview;

    public boolean isVideoAttached() { return videoAttached; }
    public boolean isAudioAttached() { return audioAttached; }
    public boolean isPublishing() { return publishing; }
    public void attachVideo() { videoAttached = true; }
    public void detachVideo() { videoAttached = false; }
    public void attachAudio() { audioAttached = true; }
    public void detachAudio() { audioAttached = false; }
    public void publish() { publishing = true; }
    public void stopPublishing() { publishing = false; }
    public void setPreview(View view) { preview = view; }
}
