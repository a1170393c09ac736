/*
 * Builds the publish request for the SFU router from the publisher's local SDP and the session's
 * settings, and sends it as a "publish" message. The offer and the three flags are fixed when the
 * runnable is made. Run reads the session state through observer.this$0 at the moment it runs. If
 * the peer connection or its local description is missing, only the offer line is logged and
 * nothing is sent.
 */
package app.rtc.support.sfu;

import com.baijiayun.bjyrtcsdk.SFUSession$1;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SFU publish request once the publisher offer has been created.
 */
public final class PublisherOfferSender implements Runnable {
    public final SFUSession$1 observer;
    public final JSONObject offer;
    public final boolean forceChangeArea;
    public final boolean audioEnabled;
    public final boolean videoEnabled;

    public PublisherOfferSender(
            SFUSession$1 observer,
            JSONObject offer,
            boolean forceChangeArea,
            boolean audioEnabled,
            boolean videoEnabled
    ) {
        this.observer = observer;
        this.offer = offer;
        this.forceChangeArea = forceChangeArea;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void run() {
        LogUtil.v("bjyrtc-SFUSession", "Publisher Offer Created: " + offer);
        JSONObject message = new JSONObject();
        try {
            JSONObject options = new JSONObject();
            // Both the connection and its local description must exist; otherwise run ends quietly
            // with no publish message.
            if (observer.this$0.mPublisher.getPeerConnection() != null
                    && observer.this$0.mPublisher.getPeerConnection().getLocalDescription() != null) {
                message.put("sdp", observer.this$0.mPublisher.getPeerConnection().getLocalDescription().description);
                message.put("forceChangeArea", forceChangeArea);
                message.put("uuid", observer.this$0.mLocalUserId);
                options.put("audio", true);
                options.put("video", true);
                options.put("bandwidth", observer.this$0.getPublishBitrate());
                // The codec name is sent in lower case, taken from the player's video codec value.
                options.put("codec", observer.this$0.mLivePlayer.getVideoCodec().toString().toLowerCase());
                options.put("disableRR", true);
                options.put("firPeriod", observer.this$0.mOptions.getKeyframeInterval());
                // The audio and video flags given to the constructor reach the request only
                // through buildStreamProps.
                options.put("stream_props", observer.this$0.buildStreamProps(audioEnabled, videoEnabled));
                options.put("reason", "normal");
                message.put("options", options);
                observer.this$0.sendMsg2Router("publish", message);
                LogUtil.v("bjyrtc-SFUSession", "Publish Message: " + message.toString());
                LogUtil.v("bjyrtc-SFUSession", "Publish server:" + observer.this$0.mOptions.getMediaServer());
            }
        } catch (JSONException e) {
            // A JSON error thrown while the fields are filled in skips the send, so it is only
            // logged.
            LogUtil.e("bjyrtc-SFUSession", e.getMessage());
        }
    }
}
