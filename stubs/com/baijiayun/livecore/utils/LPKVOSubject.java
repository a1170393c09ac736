// Stand-in for the live-class SDK's observable value whose listeners are told each change, also as a flowable (not served by any registry).
package com.baijiayun.livecore.utils;

import app.core.kvo.KvoParameterNotifier;
import app.core.kvo.KvoUnsubscribeDisposable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LPKVOSubject<T> {
    private T parameter;
    public final List<OnParameterChangedListener<T>> listeners = new ArrayList<>();

    public LPKVOSubject(T value) { parameter = value; }

    public T getParameter() { return parameter; }

    public void setParameter(T value) {
        parameter = value;
        Observable.fromIterable(new ArrayList<>(listeners)).subscribe(new KvoParameterNotifier(this));
    }

    /** The value's changes as a flowable; cancelling it unregisters its listener. */
    public Flowable<T> newObservableOfParameterChanged() {
        return Flowable.create(new LPKVOFlowableOnSubscribe<>(this), BackpressureStrategy.LATEST);
    }

    public void registerParameterChangedListener(OnParameterChangedListener<T> l) { listeners.add(l); }
    public void unregisterParameterChangedListener(OnParameterChangedListener<T> l) { listeners.remove(l); }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T value);
    }

    public static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {
        public WeakReference<LPKVOSubject<T>> mParameter;

        public LPKVOFlowableOnSubscribe(LPKVOSubject<T> subject) { mParameter = new WeakReference<>(subject); }

        @Override
        public void subscribe(FlowableEmitter<T> emitter) {
            LPKVOSubject<T> subject = mParameter.get();
            if (subject == null) return;
            OnParameterChangedListener<T> listener = emitter::onNext;
            subject.registerParameterChangedListener(listener);
            emitter.setCancellable(new KvoUnsubscribeDisposable(this, listener));
        }
    }
}
