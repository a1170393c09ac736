/*
 * Click listener that forwards each click into an Observable emitter, emitting the id of the
 * source's view.
 */
package app.ui.rxclick;

import android.view.View;

import com.baijiayun.live.ui.utils.RxUtils;

import java.util.Objects;

import io.reactivex.ObservableEmitter;

public final class ViewClickListener implements View.OnClickListener {

    public final RxUtils.ViewClickOnSubscribe subscriber;

    public final ObservableEmitter emitter;

    @Override
    public final void onClick(View view) {
        RxUtils.ViewClickOnSubscribe viewClickOnSubscribe = subscriber;
        ObservableEmitter emitter = this.emitter;
        Objects.requireNonNull(viewClickOnSubscribe);
        // Once the subscriber has disposed, clicks are dropped rather than pushed into an emitter
        // that is already finished.
        if (!emitter.isDisposed()) {
            // The id comes from the source's view, not from the clicked view passed in, so these
            // two must be the same view for the emitted id to match the click.
            emitter.onNext(viewClickOnSubscribe.view.getId());
        }
    }

    public ViewClickListener(RxUtils.ViewClickOnSubscribe viewClickOnSubscribe, ObservableEmitter emitter) {
        subscriber = viewClickOnSubscribe;
        this.emitter = emitter;
    }
}
