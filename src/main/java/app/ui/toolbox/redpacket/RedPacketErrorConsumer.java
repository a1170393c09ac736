/*
 * Turns an LPException with error code -61 into an opened packet worth nothing. Any other
 * throwable is only written to the AliYun error log together with its message.
 */
package app.ui.toolbox.redpacket;

import com.baijiayun.live.ui.toolbox.redpacket.RedPacketPresenter;
import com.baijiayun.live.ui.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.livecore.alilog.AliYunLogHelper;
import com.baijiayun.livecore.context.LPException;

import io.reactivex.functions.Consumer;

// 拾取红包请求失败的错误处理
public final class RedPacketErrorConsumer implements Consumer {
    public final MoveModel model;

    public RedPacketErrorConsumer(MoveModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object e) {
        // The cast is unchecked, so a value that is not a Throwable fails here with
        // ClassCastException.
        Throwable error = (Throwable) e;
        if (error instanceof LPException && ((LPException) error).getErrorCode() == -61) {
            // Marks the packet open with scoreAmount 0 and openTime -1, and increments the static
            // ROB_FAIL_SENSITIVE_COUNT, which is shared by all presenters.
            this.model.isOpen = true;
            this.model.scoreAmount = 0;
            this.model.openTime = -1L;
            RedPacketPresenter.ROB_FAIL_SENSITIVE_COUNT++;
        } else {
            AliYunLogHelper.getInstance()
                    .addErrorLog(new StringBuilder("requestCloudRobRedPacket : error ").append(error.getMessage()).toString());
        }
    }
}
