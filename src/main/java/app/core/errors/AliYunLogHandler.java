/*
 * Android Handler callback that passes every message to the wrapped log helper, then returns false
 * so the Handler's own handleMessage still runs afterwards.
 */
package app.core.errors;

import android.os.Handler;
import android.os.Message;

import com.baijiayun.livecore.alilog.AliYunLogHelper;

public final class AliYunLogHandler implements Handler.Callback {

    public final AliYunLogHelper logHelper;

    @Override
    public final boolean handleMessage(Message message) {
        logHelper.handleLogMessage(message);
        return false;
    }

    public AliYunLogHandler(AliYunLogHelper aliYunLogHelper) {
        logHelper = aliYunLogHelper;
    }
}
