/*
 * Consumer that takes a parameter-changed listener and calls it straight away with the held
 * subject's current parameter, pushing the present value to each listener it is given.
 */
package app.core.kvo;

import com.baijiayun.livecore.utils.LPKVOSubject;

import io.reactivex.functions.Consumer;

public final class KvoParameterNotifier implements Consumer {

    public final LPKVOSubject subject;

    @Override
    public final void accept(Object obj) {
        LPKVOSubject subject = this.subject;
        ((LPKVOSubject.OnParameterChangedListener) obj).onParameterChanged(subject.getParameter());
    }

    public KvoParameterNotifier(LPKVOSubject kvoSubject) {
        subject = kvoSubject;
    }
}
