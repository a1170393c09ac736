/*
 * RxJava consumer that takes an IMediaControlModel and copies its video and audio on/off states
 * into the LocalItem's attachVideoOnResume and attachAudioOnResume; any other element type fails
 * the cast with ClassCastException.
 */
package app.ui.speakerlist.item;

import com.baijiayun.live.ui.speakerlist.item.LocalItem;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

import io.reactivex.functions.Consumer;

public final class LocalItemStateConsumer implements Consumer {
    public final LocalItem item;

    public LocalItemStateConsumer(LocalItem item) {
        this.item = item;
    }

    @Override
    public final void accept(Object it) {
        IMediaControlModel model = (IMediaControlModel) it;
        this.item.attachVideoOnResume = model.isVideoOn();
        this.item.attachAudioOnResume = model.isAudioOn();
    }
}
