/*
 * Cancellation hook for a view-click source: cancelling it clears the view's click listener, so
 * the view stops sending clicks into the stream.
 */
package app.ui.rxclick;

import com.baijiayun.live.ui.utils.RxUtils;

import io.reactivex.functions.Cancellable;

public final class ViewClickDisposable implements Cancellable {

    public final RxUtils.ViewClickOnSubscribe subscriber;

    @Override
    public final void cancel() {
        subscriber.view.setOnClickListener(null);
    }

    public ViewClickDisposable(RxUtils.ViewClickOnSubscribe viewClickOnSubscribe) {
        subscriber = viewClickOnSubscribe;
    }
}
