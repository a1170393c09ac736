/*
 * Cancellation hook that pairs a KVO flowable source with one listener: when cancelled, it
 * unregisters that listener from the subject the source points to, if that subject can still be
 * reached.
 */
package app.core.kvo;

import com.baijiayun.livecore.utils.LPKVOSubject;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Cancellable;

public final class KvoUnsubscribeDisposable implements Cancellable {

    public final LPKVOSubject.LPKVOFlowableOnSubscribe subscribeSource;

    public final LPKVOSubject.OnParameterChangedListener listener;

    @Override
    public final void cancel() {
        LPKVOSubject parameter;
        LPKVOSubject.LPKVOFlowableOnSubscribe subscribeSource = this.subscribeSource;
        LPKVOSubject.OnParameterChangedListener listener = this.listener;
        WeakReference parameterReference = subscribeSource.mParameter;
        // The source holds the subject only through a weak reference, so the reference may be null
        // or already cleared; in either case there is nothing to unregister from and cancel does
        // nothing.
        if (parameterReference != null && (parameter = (LPKVOSubject) parameterReference.get()) != null) {
            parameter.unregisterParameterChangedListener(listener);
        }
    }

    public KvoUnsubscribeDisposable(LPKVOSubject.LPKVOFlowableOnSubscribe flowableOnSubscribe, LPKVOSubject.OnParameterChangedListener onParameterChangedListener) {
        subscribeSource = flowableOnSubscribe;
        listener = onParameterChangedListener;
    }
}
