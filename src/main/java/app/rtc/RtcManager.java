/*
 * Process-wide entry point that lazily creates one RtcManager holding a BRTCAdapter. It turns each
 * enable call into a task posted to that adapter. getInstance uses double-checked locking on lock
 * with a volatile instance, so only the first call's context is used and later contexts are
 * ignored. Each setter returns quietly when adapter is null and otherwise posts a new task
 * carrying its arguments.
 */
package app.rtc;

import android.content.Context;

import org.brtc.sdk.adapter.BRTCAdapter;

public class RtcManager {

    public static volatile RtcManager instance;

    public static final Object lock = new Object();

    public BRTCAdapter adapter;

    // 单例加载
    public static RtcManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The adapter is set on the new manager before it is published to instance, so
                    // a thread that sees a non-null instance also sees its adapter.
                    RtcManager manager = new RtcManager();
                    if (manager.adapter == null) {
                        manager.adapter = new BRTCAdapter(context);
                    }
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void setAudioEnabled(boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.AudioEnabledTask(adapter, enabled));
    }

    public void setVideoEnabled(boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.VideoEnabledTask(adapter, enabled));
    }

    public void setScreenEnabled(boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.ScreenEnabledTask(adapter, enabled));
    }

    // 镜像
    public void setMirrorEnabled(boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.MirrorEnabledTask(adapter, enabled));
    }

    // 根据用户ID暂停或恢复远端音频
    public void setRemoteAudioEnabled(int remoteUserId, boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.RemoteAudioEnabledTask(adapter, remoteUserId, enabled));
    }

    // 根据用户ID暂停或恢复远端视频
    public void setRemoteVideoEnabled(int remoteUserId, boolean enabled) {
        if (adapter == null) {
            return;
        }
        adapter.post(new BRTCAdapter.RemoteVideoEnabledTask(adapter, remoteUserId, enabled));
    }

}
