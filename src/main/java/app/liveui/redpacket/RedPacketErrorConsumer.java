/*
 * Error consumer for red packet publishing: only LPException errors are shown, as a centered toast
 * with the exception's message and a duration argument of 1; any other throwable is dropped
 * without notice.
 */
package app.liveui.redpacket;

import com.baijiayun.livecore.context.LPException;
import com.baijiayun.livecore.utils.ToastCompat;
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow;

import io.reactivex.functions.Consumer;

public final class RedPacketErrorConsumer implements Consumer {
    public final RedPacketPublishWindow window;

    public RedPacketErrorConsumer(RedPacketPublishWindow window) {
        this.window = window;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof LPException) {
            ToastCompat.showToastCenter(window.context, throwable.getMessage(), 1);
        }
    }
}
