// Stand-in for the live-class SDK's local camera and microphone: keeps attach and publish state in memory, no device (not served by any registry).
package com.baijiayun.livecore.wrapper;

import io.reactivex.subjects.PublishSubject;
import com.baijiayun.livecore.context.LPConstants;
import android.view.View;

public class LPRecorder {
    public boolean videoAttached;
    public boolean audioAttached;
    public boolean publishing;
    public View preview;

    public boolean isVideoAttached() { return videoAttached; }
    public boolean isAudioAttached() { return audioAttached; }
    public boolean isPublishing() { return publishing; }
    public void attachVideo() { videoAttached = true; videoOn.onNext(true); }
    public void detachVideo() { videoAttached = false; videoOn.onNext(false); }
    public void attachAudio() { audioAttached = true; audioOn.onNext(true); }
    public void detachAudio() { audioAttached = false; audioOn.onNext(false); }
    public void publish() { publishing = true; }
    public void stopPublishing() { publishing = false; }
    public void setPreview(View view) { preview = view; }

    // video tiles: the camera and microphone state as it changes, and the microphone's level
    public final PublishSubject<Boolean> videoOn = PublishSubject.create();
    public final PublishSubject<Boolean> audioOn = PublishSubject.create();
    public final PublishSubject<LPConstants.VolumeLevel> volumeLevel = PublishSubject.create();
}
