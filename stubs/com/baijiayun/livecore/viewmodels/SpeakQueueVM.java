// Stand-in for the live-class SDK's speak-queue view model: keeps mirror sets and speak controls in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import io.reactivex.subjects.PublishSubject;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SpeakQueueVM {
    public final Set<String> horizontalMirrorModeSet = new HashSet<>();
    public final Set<String> verticalMirrorModeSet = new HashSet<>();
    public String presenterUserId;
    public boolean cameraUser = true;
    public final Map<String, boolean[]> remoteSpeak = new HashMap<>();

    public Set<String> getHorizontalMirrorModeSet() { return horizontalMirrorModeSet; }
    public Set<String> getVerticalMirrorModeSet() { return verticalMirrorModeSet; }
    public boolean isPresenterUser(IUserModel user) { return user != null && user.getUserId() != null && user.getUserId().equals(presenterUserId); }
    public void controlRemoteSpeak(String userId, boolean video, boolean audio) {
        remoteSpeak.put(userId, new boolean[]{video, audio});
        LPUserModel user = new LPUserModel();
        user.userId = userId;
        mediaControl.onNext(new IMediaControlModel() {
            public IUserModel getUser() { return user; }
            public boolean isAudioOn() { return audio; }
            public boolean isVideoOn() { return video; }
        });
    }
    public void stopAsCameraUser() { cameraUser = false; }

    // seats and stage, video tiles, settings: the speak controls and presenter changes the room sends
    public final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    public final PublishSubject<String> presenterChange = PublishSubject.create();

    public void requestPresenterChange(String userId) { presenterUserId = userId; presenterChange.onNext(userId); }
}
