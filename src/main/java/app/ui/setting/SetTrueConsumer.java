/*
 * RxJava consumer that ignores the emitted value and sets the shared AtomicBoolean to true, so
 * whoever holds the same flag can later see that an emission arrived.
 */
package app.ui.setting;

import com.baijiayun.live.ui.setting.SettingDialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Consumer;

public final class SetTrueConsumer implements Consumer {

    public final AtomicBoolean flag;

    public SetTrueConsumer(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object it) {
        int classConstant = SettingDialogFragment.CLASS_CONSTANT;
        flag.set(true);
    }
}
