/*
 * Logs each Throwable it receives as an error line starting with "rxjava error", using the SDK
 * logger; the shared INSTANCE serves as a stateless error callback.
 */
package app.core;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.utils.LPLogger;

import io.reactivex.functions.Consumer;

public final class RxErrorLogger implements Consumer {

    public static final RxErrorLogger INSTANCE = new RxErrorLogger();

    public RxErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        LPConstants.LPDeployType deployType = LiveSDK.deployType;
        // A Throwable with no message logs "rxjava error null", because string concatenation
        // prints null as text.
        LPLogger.e("rxjava error " + error.getMessage());
    }
}
