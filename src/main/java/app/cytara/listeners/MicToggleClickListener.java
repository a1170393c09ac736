/*
 * Mic button handler for a video window. A student click has no effect, a local window toggles the
 * room recorder's audio, and a remote window asks the speak queue to change that user's audio.
 */
package app.cytara.listeners;

import android.view.View;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;


public final class MicToggleClickListener implements View.OnClickListener {

    public final VideoWindow window;

    public MicToggleClickListener(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        if (window.iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
            return;
        }
        // Audio is detached only if both the window and the recorder report it on; any other
        // combination attaches it.
        if (window.isLocalVideo()) {
            if (window.isAudioOn() && window.mRecorder.isAudioAttached()) {
                window.iRouter.getLiveRoom().getRecorder().detachAudio();

            } else {
                window.iRouter.getLiveRoom().getRecorder().attachAudio();
            }
        } else {
            if (window.iRouter.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant && window.getUserModel().getType() == LPConstants.LPUserType.Teacher) {
                return;
            }
            // Video state is passed unchanged and audio is negated, so a remote user with audio on
            // is asked to turn it off.
            window.iRouter.getLiveRoom().getSpeakQueueVM().controlRemoteSpeak(window.getUserId(), window.isVideoOn(), !window.isAudioOn());
        }
    }
}
