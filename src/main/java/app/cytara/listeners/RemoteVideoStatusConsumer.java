/*
 * Consumer that sets the window's remoteVideoStatus to 1 on every event, without reading the
 * emitted integer.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Consumer;

public final class RemoteVideoStatusConsumer implements Consumer<Integer> {

    public final VideoWindow window;

    public RemoteVideoStatusConsumer(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Integer state) {
        window.remoteVideoStatus = 1;

    }
}
