// Stand-in for the live-class SDK's observable value (not served by any registry).
package com.baijiayun.livecore.utils;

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
        for (OnParameterChangedListener<T> l : new ArrayList<>(listeners)) l.onParameterChanged(value);
    }

    public void registerParameterChangedListener(OnParameterChangedListener<T> l) { listeners.add(l); }
    public void unregisterParameterChangedListener(OnParameterChangedListener<T> l) { listeners.remove(l); }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T value);
    }

    public static class LPKVOFlowableOnSubscribe<T> {
        public WeakReference<LPKVOSubject<T>> mParameter;

        public LPKVOFlowableOnSubscribe(LPKVOSubject<T> subject) { mParameter = new WeakReference<>(subject); }
    }
}
