/*
 * Relays RTC engine callbacks to another thread. Each RtcListener method first checks that both
 * the handler and the wrapped listener are set. It then wraps its arguments in a Runnable, posts
 * it to the handler and returns at once. On the handler's thread the Runnable logs the event
 * through LogUtil and calls the same method on whichever listener the field holds at that moment.
 * The two public fields are the only shared state, and callers may reassign them at any time.
 * Events reach the listener in the order the handler's queue runs them, which for plain posts is
 * the order they were posted.
 */
package app.mainthread;

import app.rtc.RtcListener;
import app.rtc.UserOfflineReason;
import app.model.stats.RtcStatistics;
import app.model.stats.StatsEntry;
import app.model.stats.Token;

import android.os.Handler;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Forwards every {@link RtcListener} callback to the wrapped listener on the given handler's thread.
 */
public class MainThreadEventProxy implements RtcListener {
    /**
     * Chooses the thread that receives callbacks; while it is null, incoming events are discarded
     * at once instead of being queued.
     */
    public Handler handler;
    /**
     * Read twice per event: once on the calling thread to decide whether to post at all, and again
     * inside the Runnable to pick the receiver. Swapping it between those moments therefore
     * redirects or drops events that are already queued.
     */
    public RtcListener listener;

    /**
     * Either argument may be null; the proxy then drops events until both fields are assigned.
     */
    public MainThreadEventProxy(Handler handler, RtcListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void firstRemoteAudioFrameDecoded(final int uid) {
        // Checked on the caller's thread so nothing is queued when there is no target.
        // Handler.post only enqueues, so the listener runs later on the handler's thread, never
        // inside this call.
        if (handler != null && listener != null) {
            // The Runnable captures uid; the final modifier is what lets the anonymous class read
            // it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "firstRemoteAudioFrameDecoded: uid-" + uid);
                    // Copies the field once so the null test and the call act on the same object,
                    // even if another thread changes the field between them.
                    RtcListener current = listener;
                    // Example: the engine reports uid 42, then the app sets listener to null
                    // before the handler runs this Runnable. The log line
                    // "firstRemoteAudioFrameDecoded: uid-42" is still written, but no callback is
                    // made.
                    if (current != null) current.firstRemoteAudioFrameDecoded(uid);
                }
            });
        }
    }

    @Override
    public void firstRemoteVideoFrameDecoded(int uid, int width, int height) {
        // Unlike most methods here the parameters are not declared final; the anonymous Runnable
        // can still capture them because none is reassigned.
        if (handler != null && listener != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Width and height are logged and forwarded unchanged; no check is made on
                    // their values.
                    LogUtil.d("MainThreadProxyEventHan", "firstRemoteVideoFrameDecoded: uid-" + uid + ", width-" + width + ", height-" + height);
                    RtcListener current = listener;
                    if (current != null) current.firstRemoteVideoFrameDecoded(uid, width, height);
                }
            });
    }

    @Override
    public void onConnectionChangedToState(final int state) {
        if (handler != null && listener != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onConnectionChangedToState: state-" + state);
                    RtcListener current = listener;
                    if (current != null) current.onConnectionChangedToState(state);
                }
            });
    }

    @Override
    public void onError(final int errorCode) {
        if (handler != null && listener != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The only event logged at error level; the others use LogUtil.d.
                    LogUtil.e("MainThreadProxyEventHan", "onError: errorCode-" + errorCode);
                    RtcListener current = listener;
                    if (current != null) current.onError(errorCode);
                }
            });
    }

    @Override
    public void onEvicted(final String roomId, final int uid) {
        if (handler != null && listener != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // roomId is concatenated as is, so a null room id is logged as "null".
                    LogUtil.d("MainThreadProxyEventHan", "onEvicted: roomId-" + roomId + ", uid-" + uid);
                    RtcListener current = listener;
                    if (current != null) current.onEvicted(roomId, uid);
                }
            });
    }

    @Override
    public void onFirstRemoteAudioFrame(final int uid) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onFirstRemoteAudioFrame: uid-" + uid);
                    RtcListener current = listener;
                    if (current != null) current.onFirstRemoteAudioFrame(uid);
                }
            });
        }
    }

    @Override
    public void onFirstVideoFrameRendered(final int uid, final int width, final int height) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onFirstVideoFrameRendered: uid-" + uid + ", width-" + width + ", height-" + height);
                    RtcListener current = listener;
                    if (current != null) current.onFirstVideoFrameRendered(uid, width, height);
                }
            });
        }
    }

    @Override
    public void onJoinedRoom(final String roomId, final int userId, final StatsEntry statsEntry) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onJoinedRoom: roomId-" + roomId + ", userId-" + userId);
                    RtcListener current = listener;
                    // statsEntry is handed over as the same object the engine passed in and is not
                    // included in the log line.
                    if (current != null) current.onJoinedRoom(roomId, userId, statsEntry);
                }
            });
        }
    }

    @Override
    public void onLeaveRoom(final UserOfflineReason reason) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The reason is logged by its enum constant name, and the listener receives
                    // the same constant.
                    LogUtil.d("MainThreadProxyEventHan", "onLeaveRoom: reason-" + reason.name());
                    RtcListener current = listener;
                    if (current != null) current.onLeaveRoom(reason);
                }
            });
        }
    }

    @Override
    public void onRecvSEIMsg(final String userId, final byte[] data) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The array is captured by reference, not copied. Both this log line and the
                    // listener see its contents as they are when the Runnable runs, and
                    // Arrays.toString writes every byte into the log.
                    LogUtil.d("MainThreadProxyEventHan", "onRecvSEIMsg: userId-" + userId + ", data-" + Arrays.toString(data));
                    RtcListener current = listener;
                    if (current != null) current.onRecvSEIMsg(userId, data);
                }
            });
        }
    }

    @Override
    public void onRoomClosed(final String roomId) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onRoomClosed: roomId-" + roomId);
                    RtcListener current = listener;
                    if (current != null) current.onRoomClosed(roomId);
                }
            });
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Events without arguments follow the same post, log and forward sequence, so
                    // they stay ordered relative to the other callbacks on this handler.
                    LogUtil.d("MainThreadProxyEventHan", "onScreenCapturePaused()");
                    RtcListener current = listener;
                    if (current != null) current.onScreenCapturePaused();
                }
            });
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureResumed()");
                    RtcListener current = listener;
                    if (current != null) current.onScreenCaptureResumed();
                }
            });
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureStarted()");
                    RtcListener current = listener;
                    if (current != null) current.onScreenCaptureStarted();
                }
            });
        }
    }

    @Override
    public void onScreenCaptureStopped(final int reason) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onScreenCaptureStopped: reason-" + reason);
                    RtcListener current = listener;
                    // The integer reason is passed through untouched; the proxy applies no mapping
                    // to it.
                    if (current != null) current.onScreenCaptureStopped(reason);
                }
            });
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame(final int elapsed) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onSendFirstLocalAudioFrame: uid-" + elapsed);
                    RtcListener current = listener;
                    // elapsed is forwarded as received; the proxy adds no timing of its own, so
                    // queue delay on the handler is not reflected in the value.
                    if (current != null) current.onSendFirstLocalAudioFrame(elapsed);
                }
            });
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(final int elapsed) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onSendFirstLocalVideoFrame: uid-" + elapsed);
                    RtcListener current = listener;
                    if (current != null) current.onSendFirstLocalVideoFrame(elapsed);
                }
            });
        }
    }

    @Override
    public void onStatistics(final RtcStatistics statistics) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // toString is evaluated on the handler's thread when the Runnable runs, so the
                    // log shows the object's state at delivery time rather than at the moment the
                    // engine reported it.
                    LogUtil.d("MainThreadProxyEventHan", "onStatistics: statistics-" + statistics.toString());
                    RtcListener current = listener;
                    if (current != null) current.onStatistics(statistics);
                }
            });
        }
    }

    @Override
    public void onTokenExpire(final String roomId) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onTokenExpire: roomId-" + roomId);
                    RtcListener current = listener;
                    if (current != null) current.onTokenExpire(roomId);
                }
            });
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(final String roomId, final int seconds) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Example: roomId "r1" with seconds 30 logs "onTokenPrivilegeWillExpire:
                    // roomId-r1, seconds-30" and then calls the listener with those same two
                    // values.
                    LogUtil.d("MainThreadProxyEventHan", "onTokenPrivilegeWillExpire: roomId-" + roomId + ", seconds-" + seconds);
                    RtcListener current = listener;
                    if (current != null) current.onTokenPrivilegeWillExpire(roomId, seconds);
                }
            });
        }
    }

    @Override
    public void onUserAudioAvailable(final int uid, final boolean available) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onUserAudioAvailable: uid-" + uid + ", available-" + available);
                    RtcListener current = listener;
                    if (current != null) current.onUserAudioAvailable(uid, available);
                }
            });
        }
    }

    @Override
    public void onUserJoined(final String roomId, final int uid) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onUserJoined: roomId-" + roomId + ", uid-" + uid);
                    RtcListener current = listener;
                    // Example: onUserJoined("room1", 7) on the engine thread queues one Runnable.
                    // On the handler thread that Runnable logs "onUserJoined: roomId-room1, uid-7"
                    // and then calls the current listener.
                    if (current != null) current.onUserJoined(roomId, uid);
                }
            });
        }
    }

    @Override
    public void onUserLeave(final String roomId, final int uid, final UserOfflineReason reason) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The log line joins room id, uid and the reason's constant name, in the same
                    // order as the parameters.
                    LogUtil.d("MainThreadProxyEventHan", "onUserLeave: roomId-" + roomId + ", uid-" + uid + ", reason-" + reason.name());
                    RtcListener current = listener;
                    if (current != null) current.onUserLeave(roomId, uid, reason);
                }
            });
        }
    }

    @Override
    public void onUserSubStreamAvailable(final int uid, final boolean available) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("MainThreadProxyEventHan", "onUserSubStreamAvailable: uid-" + uid + ", available-" + available);
                    RtcListener current = listener;
                    // Sub-stream availability is delivered separately from the main video flag,
                    // each through its own posted Runnable.
                    if (current != null) current.onUserSubStreamAvailable(uid, available);
                }
            });
        }
    }

    @Override
    public void onUserVideoAvailable(final int uid, final boolean available) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other methods, this one logs only after confirming a listener is
                    // present. It reads the field again for the call instead of copying it to a
                    // local first.
                    if(listener!=null){
                        LogUtil.d("MainThreadProxyEventHan", "onUserVideoAvailable: uid-" + uid + ", available-" + available);
                        listener.onUserVideoAvailable(uid, available);
                    }
                }
            });
        }
    }

    @Override
    public void onUserVoiceVolume(final ArrayList<Token> tokens, final int totalVolume) {
        if (handler != null && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the combined volume is logged; the per-user entries in tokens are not
                    // written out.
                    LogUtil.d("MainThreadProxyEventHan", "onUserVoiceVolume: totalVolume-" + totalVolume);
                    RtcListener current = listener;
                    // The same ArrayList instance the engine supplied reaches the listener, so any
                    // later change to that list is visible to whoever holds it.
                    if (current != null) current.onUserVoiceVolume(tokens, totalVolume);
                }
            });
        }
    }
}
