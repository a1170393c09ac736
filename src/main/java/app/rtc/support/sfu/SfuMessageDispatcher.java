/*
 * Routes one received JSON-RPC message to an SFUSession handler, reached through handler.this$0
 * and chosen by the ordinal of its message type. The switch names ordinals 1, 3, 4, 7, 9 and 11.
 * Ordinal 9 is dropped, and any ordinal not named goes to handleMessageError.
 */
package app.rtc.support.sfu;

import com.baijiayun.bjyrtcsdk.SFUSession;
import com.baijiayun.bjyrtcsdk.SFUSession$4;

import org.json.JSONObject;

/** Dispatches one server JSON-RPC message to the matching SFUSession handler. */
public final class SfuMessageDispatcher implements Runnable {
    public final SFUSession.JRPC_MESSAGE_TYPE messageType;
    public final JSONObject message;
    public final SFUSession$4 handler;

    public SfuMessageDispatcher(SFUSession$4 handler, SFUSession.JRPC_MESSAGE_TYPE messageType,
                                JSONObject message) {
        this.handler = handler;
        this.messageType = messageType;
        this.message = message;
    }

    @Override
    public void run() {
        // Cases are ordinals of SFUSession.JRPC_MESSAGE_TYPE.
        switch (messageType.ordinal()) {
            case 1:
                handler.this$0.handleMessageJoined(message);
                break;
            case 3:
                handler.this$0.handleMessagePubAnswer(message);
                break;
            case 4:
                handler.this$0.handleMessagePubReady(message);
                break;
            case 7:
                handler.this$0.handleMessageUnPublished(message);
                break;
            case 9:
                // Ignored.
                break;
            case 11:
                handler.this$0.handleMessageMediaChanged(message);
                break;
            default:
                handler.this$0.handleMessageError(message);
                break;
        }
    }
}
