// Stands for the BRTC SDK's adapter: holds the engine, runs posted tasks on the main thread, and the tasks that switch the engine's media.
package org.brtc.sdk.adapter;

import android.content.Context;
import android.os.Handler;

import app.mainthread.BaseRtcEngine;
import app.rtc.VideoMirrorMode;

import com.google.gson.JsonObject;

import net.telrorex.UserIdUtil;

import org.boom.webrtc.sdk.LorrazoSniffer;

public class BRTCAdapter {
    public BaseRtcEngine engine;
    public final Object engineLock = new Object();
    public LorrazoSniffer sniffer;
    public boolean screenEnabled;
    private final Handler handler;

    public BRTCAdapter(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public interface ConfigCallback extends UserIdUtil.Listener {
        void onConfig(JsonObject config);
    }

    public interface RequestListener extends UserIdUtil.Listener {
        void onResult(JsonObject result);
    }

    public static class AudioEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final boolean enabled;

        public AudioEnabledTask(BRTCAdapter adapter, boolean enabled) {
            this.adapter = adapter;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            if (adapter.engine != null) {
                adapter.engine.muteLocalAudio(!enabled);
            }
        }
    }

    public static class VideoEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final boolean enabled;

        public VideoEnabledTask(BRTCAdapter adapter, boolean enabled) {
            this.adapter = adapter;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            if (adapter.engine != null) {
                adapter.engine.muteLocalVideo(!enabled);
            }
        }
    }

    public static class ScreenEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final boolean enabled;

        public ScreenEnabledTask(BRTCAdapter adapter, boolean enabled) {
            this.adapter = adapter;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            adapter.screenEnabled = enabled;
        }
    }

    public static class MirrorEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final boolean enabled;

        public MirrorEnabledTask(BRTCAdapter adapter, boolean enabled) {
            this.adapter = adapter;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            if (adapter.engine != null) {
                adapter.engine.setLocalMirrorMode(enabled ? VideoMirrorMode.BRTCVideoMirrorHorizontal : VideoMirrorMode.BRTCVideoMirrorNone);
            }
        }
    }

    public static class RemoteAudioEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final int userId;
        private final boolean enabled;

        public RemoteAudioEnabledTask(BRTCAdapter adapter, int userId, boolean enabled) {
            this.adapter = adapter;
            this.userId = userId;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            if (adapter.engine != null) {
                adapter.engine.muteRemoteAudio(userId, !enabled);
            }
        }
    }

    public static class RemoteVideoEnabledTask implements Runnable {
        private final BRTCAdapter adapter;
        private final int userId;
        private final boolean enabled;

        public RemoteVideoEnabledTask(BRTCAdapter adapter, int userId, boolean enabled) {
            this.adapter = adapter;
            this.userId = userId;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            if (adapter.engine != null) {
                adapter.engine.muteRemoteVideo(userId, !enabled);
            }
        }
    }
}
