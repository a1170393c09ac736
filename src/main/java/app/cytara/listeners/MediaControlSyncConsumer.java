/*
 * Brings the local recorder in line with a media control message. It emits on the router's
 * AttachVideo and AttachAudio subjects instead of calling the recorder's attach methods itself.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

import io.reactivex.functions.Consumer;

public final class MediaControlSyncConsumer implements Consumer<IMediaControlModel> {

    public final VideoWindow window;

    public MediaControlSyncConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(IMediaControlModel model) {
        // Emits only when the requested state differs from the recorder's. For example, video on
        // with video already attached emits nothing, while video off with video attached emits
        // false.
        if (model.isVideoOn() && !window.mRecorder.isVideoAttached()) {
            window.iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(true);

        } else if (!model.isVideoOn() && window.mRecorder.isVideoAttached()) {
            window.iRouter.getPublishSubjectByKey(EventCode.AttachVideo).onNext(false);
        }

        // Audio is checked separately after video, so one message can emit on both subjects.
        if (model.isAudioOn() && !window.mRecorder.isAudioAttached()) {
            window.iRouter.getPublishSubjectByKey(EventCode.AttachAudio).onNext(true);

        } else if (!model.isAudioOn() && window.mRecorder.isAudioAttached()) {
            window.iRouter.getPublishSubjectByKey(EventCode.AttachAudio).onNext(false);
        }
    }
}
