/*
 * Consumer that ignores the emitted value. For each event it asks the study video window to
 * publish its local stream.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

import io.reactivex.functions.Consumer;

public final class PublishStreamConsumer implements Consumer<Object> {
    public final StudyVideoWindow window;

    public PublishStreamConsumer(StudyVideoWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Object o) {
        window.publishLocalStream();
    }
}
