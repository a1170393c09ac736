/*
 * Resets beauty effects on whichever engine is passed in. For a TrtcRtcEngine it fetches the
 * beauty manager through the encoder helper's TRTCCloud. For a BoomRtcEngine it takes the shared
 * beauty settings from LorrazoClient. Each of the two fields that is non-null afterwards is then
 * reset.
 */
package app.rtc;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;

import org.boom.webrtc.sdk.LorrazoClient;

import app.boom.rtc.room.BoomRtcEngine;
import app.mainthread.BaseRtcEngine;
import app.trtc.bridge.TrtcEncoderHelper;
import app.trtc.bridge.TrtcRtcEngine;
import app.lorrazo.rtc.core.BeautyListener;
import app.lorrazo.rtc.core.BeautySettings;

public class BeautyController {

    public TXBeautyManager beautyManager;
    public BeautySettings beautyFilter;

    public void applyBeauty(BaseRtcEngine engine) {
        if (engine instanceof TrtcRtcEngine) {
            TrtcEncoderHelper helper = ((TrtcRtcEngine) engine).encoderHelper;
            TXBeautyManager manager = null;
            if (helper != null) {
                TRTCCloud trtcCloud = helper.trtcCloud;
                if (trtcCloud != null) {
                    manager = trtcCloud.getBeautyManager();
                }
            }
            // A missing helper or TRTCCloud stores null, which skips the TX reset below.
            this.beautyManager = manager;
        } else if (engine instanceof BoomRtcEngine) {
            this.beautyFilter = LorrazoClient.getBeautySettings();
        }

        // 重置美颜及滤镜设置
        if (this.beautyManager != null) {
            this.beautyManager.setBeautyStyle(TXBeautyManager.BEAUTY_STYLE_NATURE);
            this.beautyManager.setBeautyLevel(0);
            this.beautyManager.setWhitenessLevel(0);
        }

        // The filter is disabled and its levels are set, and every registered listener is told
        // after each change, in this order: enabled, beauty level, brightness.
        if (this.beautyFilter != null) {
            this.beautyFilter.enabled = false;
            for (BeautyListener listener : this.beautyFilter.listeners) {
                listener.onEnabledChanged(false);
            }
            // The clamp to 0..1 leaves 0.2 unchanged, so both levels become 0.2.
            float beautyLevel = this.beautyFilter.beautyLevel = Math.min(1.0f, Math.max(0.0f, 0.2f));
            for (BeautyListener listener : this.beautyFilter.listeners) {
                listener.onBeautyLevelChanged(beautyLevel);
            }
            float brightLevel = this.beautyFilter.brightLevel = Math.min(1.0f, Math.max(0.0f, 0.2f));
            for (BeautyListener listener : this.beautyFilter.listeners) {
                listener.onBrightLevelChanged(brightLevel);
            }
        }
    }
}
