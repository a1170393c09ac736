/*
 * Adapts an RTC engine interface onto a TRTCCloud held in trtcWrapper, turning each call into SDK
 * calls plus report events. Most public calls post their work to workerHandler, so state fields
 * and the per-user maps change there in post order; view creation goes through mainHandler first
 * and then hops back to the worker. setAudioConfig must run first: it fills groupId, callId and
 * thresholds, creates the data channel, enters the room and registers the local user's entry in
 * remoteUsers, which the local mute and pause calls read. RoomListener turns SDK callbacks into
 * RtcListener calls and stats messages, and onExitRoom tears the data channel down.
 */
package app.trtc.bridge;

import app.rtc.LogLevel;
import app.rtc.RtcListener;
import app.rtc.UserOfflineReason;
import app.rtc.VideoMirrorMode;
import app.rtc.VideoRenderMode;
import app.rtc.VideoStreamType;
import app.mainthread.BaseRtcEngine;
import app.mainthread.JoinParams;
import app.mainthread.RenderCanvas;
import net.telrorex.UserIdUtil;
import app.model.option.AudioConfig;
import app.model.option.SessionParams;
import app.model.option.VideoConfig;
import app.model.stats.RtcStatistics;
import app.model.stats.StatsEntry;
import app.model.stats.StreamOptions;
import app.model.stats.Token;
import app.lorrazo.rtc.core.WebRtcConfig;
import app.lorrazo.rtc.core.stats.CpuMemoryMonitor;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.baijiayun.Logging;
import com.baijiayun.NativeLibrary;
import com.baijiayun.utils.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import e.n.b.n_2;
import e.n.b.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.boom.webrtc.sdk.LorrazoClient;
import org.boom.webrtc.sdk.LorrazoDataChannel;
import org.boom.webrtc.sdk.LorrazoDataChannelImp;
import org.brtc.sdk.BRTCCanvas;

/**
 * 包装腾讯的TRTCCloud
 * 主要做一些调用顺序与业务逻辑的检查
 * 然后将统计数据发送给服务器.
 */
public class TrtcRtcEngine extends BaseRtcEngine {

    /**
     * Created in a field initializer, which Java runs after super(config, ...) returns, so context
     * already holds whatever the base constructor left there; release later sets this field to
     * null.
     */
    public TrtcEncoderHelper trtcWrapper = new TrtcEncoderHelper(context);
    public String groupId;
    /**
     * Keyed by integer user id and holding the local user's entry as well as remote ones:
     * setAudioConfig and setLocalView add the local entry, and onRemoteUserEnterRoom adds remote
     * ones. The bulk mute loops skip the local entry by comparing holder.name with
     * sdkConfig.userIdString.
     */
    public Map<Integer, CanvasConfigurator> remoteUsers;
    public RoomListener roomListener = new RoomListener();

    /**
     * Assigned only from a task on workerHandler, so it stays null until that task has run;
     * setRemoteView and setLocalView call it directly on the caller's thread when given a wrong
     * canvas type.
     */
    public RtcListener callback;
    /**
     * While true, muteRemoteVideo forces the per-user SDK mute to true whatever it is asked;
     * remoteAudioMuted does the same for muteRemoteAudio.
     */
    public boolean remoteVideoMuted = false;
    public boolean remoteAudioMuted = false;
    public String callId;
    /**
     * Defaults for the stutter test in onStatistics, replaced from JoinParams in setAudioConfig: a
     * stream counts as smooth only when loss is below lossThreshold and frame rate is above
     * frameRateThreshold.
     */
    public int frameRateThreshold = 2;
    public int lossThreshold = 30;
    /**
     * Null until setVideoConfig stores one or muteLocalAudio fills in a default VideoConfig; while
     * it is null, setLocalVideoPaused reports 640x360, 15 fps and 400 instead.
     */
    public VideoConfig videoEncodeParams;

    public String sdkVersion = "8.4.9947";
    /**
     * Set in setAudioConfig only when the native library is loaded, and destroyed and nulled in
     * onExitRoom; every send path checks it for null first.
     */
    public LorrazoDataChannel dataChannel;
    public String channelToken;
    /**
     * Last requested mute value per remote user, stored even when the call ends up sending no
     * event; muteRemoteVideo and muteRemoteAudio each read the other's map to fill their subscribe
     * message.
     */
    public Map<Integer , Boolean > remoteVideoStates = new HashMap<>();
    public Map<Integer , Boolean > remoteAudioStates = new HashMap<>();
    /**
     * Last mute value for which a subscribe or unsubscribe event was sent per user; a request
     * equal to it is treated as a duplicate and sends no event.
     */
    public Map<Integer , Boolean > prevVideoSubscribed = new HashMap<>();
    public Map<Integer , Boolean > prevAudioSubscribed = new HashMap<>();
    /**
     * Both hold the last mute or paused argument rather than an on state, so true means muted, and
     * both start true; the publish and unpublish tests in muteLocalAudio and setLocalVideoPaused
     * depend on that.
     */
    public boolean localVideoOn = true;
    public boolean localAudioOn = true;
    /**
     * True between a reported publish and the next reported unpublish, shared by muteLocalAudio
     * and setLocalVideoPaused so that only one of them reports each transition.
     */
    public boolean publishing = false;

    public TrtcRtcEngine(JoinParams config) {
        super(config, "TBRTC");

        // The log severity is set before the guarded client init under the class lock; with a null
        // context that init and the logging setup are both skipped.
        WebRtcConfig.logSeverity = Logging.Severity.LS_ERROR;
        synchronized (LorrazoClient.class) {
            if (context != null) {
                LorrazoClient.g(context);
                WebRtcConfig.applyLogging();
            }
        }
        remoteUsers = new HashMap<>();
    }

    @Override
    public void setRtcListener(final RtcListener callback) {
        // The listener is swapped on the worker thread, so tasks queued before this call still see
        // the previous listener.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                TrtcRtcEngine.this.callback = callback;
            }
        });
    }

    /**
     * Does nothing; the room is entered by setAudioConfig.
     */
    @Override
    public void enterRoom(String roomName) {
    }

    @Override
    public void setAudioConfig(final SessionParams sessionParams) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // The SessionParams argument must be a JoinParams, otherwise the cast throws
                // inside the worker task.
                JoinParams config = (JoinParams) sessionParams;
                groupId = config.groupId;
                sdkConfig = config.sdkConfig;
                channelToken = config.channelToken;
                callId = config.callId;
                lossThreshold = config.lossThreshold;
                frameRateThreshold = config.frameRateThreshold;

                // the data channel only exists when the native library is loaded
                LorrazoDataChannelImp channel;
                // The loaded check and nativeCreate run under the same class lock that onExitRoom
                // takes around nativeDestroy.
                synchronized (LorrazoDataChannel.class) {
                    if (NativeLibrary.isLoaded()) {
                        channel = new LorrazoDataChannelImp(LorrazoDataChannel.nativeCreate(snifferUrl, channelToken));
                    } else {
                        channel = null;
                    }
                }
                dataChannel = channel;
                // Without the native library there is no channel, and the room is joined without
                // reports.
                if (dataChannel != null) {
                    dataChannel.b();
                }

                // userId and streamId both carry sdkConfig.userId as a decimal string, e.g. 1024
                // becomes "1024", the same form used as the stream name in report events.
                TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
                trtcParams.sdkAppId = config.sdkAppId;
                trtcParams.userId = String.valueOf(config.sdkConfig.userId);
                trtcParams.userSig = config.userSig;
                trtcParams.role = TRTCCloudDef.TRTCRoleAudience;
                trtcParams.streamId = String.valueOf(config.sdkConfig.userId);
                // The room is joined in the audience role; updatePublishState switches the role
                // later whenever the local muted flag changes.
                trtcParams.roomId = -1;
                t_2 object = new t_2();
                // businessInfo is built from an object that holds only groupId, under strGroupId.
                object.s("strGroupId", groupId);

                trtcParams.businessInfo = jsonHelper.j(object);
                // The listener is set before enterRoom so that the join callbacks reach
                // roomListener.
                trtcWrapper.trtcCloud.setListener(roomListener);
                trtcWrapper.trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
                trtcWrapper.trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                // The encoder starts from a default VideoConfig until setVideoConfig replaces it.
                trtcWrapper.trtcCloud.setVideoEncoderParam(trtcWrapper.buildEncParam(new VideoConfig()));

                // Registers the local user under sdkConfig.userId so getUserInfo finds it in the
                // local mute and pause calls; a later setLocalView reuses this entry.
                CanvasConfigurator user = new CanvasConfigurator(trtcParams.userId);
                remoteUsers.put(sdkConfig.userId, user);
            }
        });
    }

    /**
     * Fetches the user's StreamOptions through getUserInfo; remote is written to enabled and local
     * to mirror, and a null argument leaves that field as it is. Each caller in this class passes
     * exactly one non-null flag per call.
     */
    public static void updateUserFlags(TrtcRtcEngine engine, int userId, Boolean mute, Boolean enabled, Boolean remote, Boolean local) {
        StreamOptions streamOptions = engine.getUserInfo(userId);
        if (streamOptions == null) {
            String name = String.valueOf(userId);
            // 如果空就直接创建一个新的
            streamOptions = new StreamOptions(name , name);
        }
        // the first two flags are only unboxed, not stored
        if (mute != null) {
            mute.booleanValue();
        }
        if (enabled != null) {
            enabled.booleanValue();
        }
        if (remote != null) {
            streamOptions.enabled = remote;
        }
        if (local != null) {
            streamOptions.mirror = local;
        }
    }

    /**
     * Sends nothing while there is no dataChannel, as after onExitRoom. Begin and end times come
     * from the caller.
     */
    public static void reportEvent(TrtcRtcEngine engine, String type, t_2 json, long beginTime, long endTime, int count) {
        if (engine.dataChannel != null) {
            // Every caller in this class passes two separate currentTimeMillis reads and a count
            // of 1.
            engine.dataChannel.c(engine.buildEventJson(type, json, engine.groupId, engine.callId, beginTime, endTime, count));
        }
    }

    @Override
    public void setRemoteView(final int userId, BRTCCanvas canvas) {
        // The type check and the error callback run on the caller's thread; bindCanvas can wrap
        // only a RenderCanvas.
        if (!(canvas instanceof RenderCanvas)) {
            callback.onError(-1);
            return;
        }
        // View work starts on mainHandler, and CanvasBindTask then hops to the worker, so the
        // canvas is always wrapped before the worker reads its delegate.
        mainHandler.post(new CanvasBindTask(this, canvas , userId));
    }

    @Override
    public void setRemoteRenderMode(final int userId, final VideoRenderMode mode) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // the second render mode fills the view, every other one fits it
                trtcWrapper.trtcCloud.setRemoteViewFillMode(String.valueOf(userId), mode.ordinal() == 1 ? 0 : 1);
            }
        });
    }

    /**
     * Returns the StreamOptions of the user's entry, or null when the id has no entry, e.g. before
     * setAudioConfig registers the local user or after onRemoteUserLeaveRoom removes a remote one.
     */
    public final StreamOptions getUserInfo(int userId) {
        CanvasConfigurator canmeraVideoCanvas = remoteUsers.get(userId);
        if (canmeraVideoCanvas != null) {
            return canmeraVideoCanvas.holder;
        }

        return null;
    }

    @Override
    public void setLocalView(final BRTCCanvas canvas) {
        if (!(canvas instanceof RenderCanvas)) {
            callback.onError(-1);
            return;
        }

        // bindCanvas runs on the main thread first, and the worker task is posted from inside that
        // runnable, so the worker always sees the delegate bindCanvas set.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bindCanvas(TrtcRtcEngine.this, canvas);
                workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateUserFlags(TrtcRtcEngine.this, sdkConfig.userId, true, null, null, null);

                        // setAudioConfig normally made this entry already; it is created here when
                        // setLocalView runs first.
                        CanvasConfigurator canvasConfigurator = remoteUsers.get(sdkConfig.userId);
                        if (canvasConfigurator == null) {
                            canvasConfigurator = new CanvasConfigurator(String.valueOf(sdkConfig.userId));
                            remoteUsers.put(sdkConfig.userId, canvasConfigurator);
                        }
                        // muteAllRemoteVideo skips this entry. When its enabled flag is set, the
                        // local video starts muted.
                        if(canvasConfigurator.holder.enabled) {
                            trtcWrapper.trtcCloud.muteLocalVideo(true);
                        }

                        RenderCanvas renderCanvas = (RenderCanvas) canvas;
                        canvasConfigurator.setCanvas((VideoCanvas) renderCanvas.delegate);
                        // The view is kept in trtcWrapper.localView so that onError can restart
                        // the preview on it after a failed screen capture; the true argument asks
                        // the SDK for the front camera.
                        TXCloudVideoView view = trtcWrapper.localView = (TXCloudVideoView) renderCanvas.delegate.b;
                        trtcWrapper.trtcCloud.startLocalPreview(true, view);

                        String stream = String.valueOf(sdkConfig.userId);
                        t_2 json = new t_2();
                        json.s("stream", stream);
                        reportEvent(TrtcRtcEngine.this,
                          "videoEnable", json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    }
                });
      }
    });
    }


  @Override
  public void setLocalMirrorMode(VideoMirrorMode mirrorMode) {
    final VideoMirrorMode mode = mirrorMode;
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        // Only this call checks trtcCloud for null. Mode mapping: Horizontal gives rotation 0 and
        // mirror type 1, Vertical gives 2 and 1, HorizontalVertical gives 2 and 2, and any other
        // mode keeps the defaults of 0 and 2.
        if (trtcWrapper.trtcCloud != null) {
          TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
          params.rotation = 0;
          params.mirrorType = 2;
          if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontal) {
            params.rotation = 0;
            params.mirrorType = 1;
          } else if (mode == VideoMirrorMode.BRTCVideoMirrorVertical) {
            params.rotation = 2;
            params.mirrorType = 1;
          } else if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontalVertical) {
            params.rotation = 2;
            params.mirrorType = 2;
          }
          trtcWrapper.trtcCloud.setLocalRenderParams(params);
        }
      }
    });
  }

  @Override
  public void setRemoteMirrorMode(VideoMirrorMode mirrorMode) {
    final VideoMirrorMode mode = mirrorMode;
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        TRTCCloud cloud = trtcWrapper.trtcCloud;
        // Changes the encoder output, so the mirror and rotation apply to the video this user
        // sends; G-sensor mode 0 is set before the rotation is fixed.
        cloud.setGSensorMode(0);
        boolean mirror = false;
        int rotation = 0;
        // Horizontal mirrors with rotation 0, Vertical mirrors with rotation 2, HorizontalVertical
        // keeps the mirror off with rotation 2, and any other mode resets to no mirror and
        // rotation 0.
        if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontal) {
          mirror = true;
        } else if (mode == VideoMirrorMode.BRTCVideoMirrorVertical) {
          mirror = true;
          rotation = 2;
        } else if (mode == VideoMirrorMode.BRTCVideoMirrorHorizontalVertical) {
          rotation = 2;
        }
        trtcWrapper.trtcCloud.setVideoEncoderMirror(mirror);
        trtcWrapper.trtcCloud.setVideoEncoderRotation(rotation);
      }
    });
  }

    @Override
    public void muteLocalAudio(final boolean mute) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // updatePublishState needs this entry to be non-null, so setAudioConfig or
                // setLocalView must already have registered the local user.
                StreamOptions info = getUserInfo(sdkConfig.userId);
                // isAudio=false stores mute in the enabled flag, which may switch the SDK role.
                updatePublishState(TrtcRtcEngine.this, info, false, mute);
                // The mute argument goes to the SDK's muteLocalVideo, so this call controls the
                // local video stream.
                trtcWrapper.trtcCloud.muteLocalVideo(mute);

                if (mute) {
                    // Muting also turns the small stream off, with encoder params built from null;
                    // unmuting does not turn it back on here.
                    trtcWrapper.trtcCloud.enableEncSmallVideoStream(false, trtcWrapper.buildEncParam(null));
                }
                // A default VideoConfig is stored so the message below always has a resolution,
                // frame rate and bitrate to read.
                if (videoEncodeParams == null) {
                    videoEncodeParams = new VideoConfig();
                }

                // The message is built on every call, even when neither event below is sent.
                t_2 json = buildVideoParams(
                  String.valueOf(sdkConfig.userId),
                  !localAudioOn, !mute,
                  !localAudioOn, !mute,
                  videoEncodeParams.resolution.width,
                  videoEncodeParams.resolution.height,
                  videoEncodeParams.frameRate,
                  videoEncodeParams.bitrate,
                  VideoConfig.VideoCodec.H264.name(),
                  0,
                  ""
                );
                t_2 streamJson = buildStreamParams( String.valueOf(sdkConfig.userId));

                // Reports publish only on the first unmute after a mute or at start, and unpublish
                // only when muting while publishing with audio already muted. Repeated calls send
                // nothing.
                if (!publishing && !mute) {
                    reportEvent(TrtcRtcEngine.this, "publish", json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    publishing = true;
                }

                // Trace from the start (publishing false, both flags true): muteLocalAudio(false)
                // sends publish, then muteLocalAudio(true) finds localAudioOn still true and sends
                // unpublish; had setLocalVideoPaused(false) run in between, localAudioOn would be
                // false and no unpublish would be sent.
                if (publishing && mute && localAudioOn) {
                    reportEvent(TrtcRtcEngine.this, "unpublish", streamJson, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    publishing = false;
                }
                // Stores the mute argument itself, so true means video muted; setLocalVideoPaused
                // reads it for its unpublish test and to choose between stored and default encode
                // values.
                localVideoOn = mute;
                LogUtil.d("TXRTC", "trtc muteLocalVideoStream: " + mute);
            }
        });
    }

  @Override
  public void muteLocalVideo(final boolean mute) {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        updateUserFlags(TrtcRtcEngine.this,
          sdkConfig.userId, null, true, null, null);

        CanvasConfigurator configurator = remoteUsers.get(sdkConfig.userId);
        if (configurator != null) {
          // The mirror flag can be set by setLocalVideoPaused. When set, local audio is muted in
          // the SDK first.
          if (configurator.holder.mirror) {
            trtcWrapper.trtcCloud.muteLocalAudio(true);
          }
        }
        // The argument drives capture as given: true calls startLocalAudio and reports
        // audioEnable, and false calls stopLocalAudio and reports audioDisable.
        if (mute) {
          trtcWrapper.trtcCloud.startLocalAudio();
        } else {
          trtcWrapper.trtcCloud.stopLocalAudio();
        }
        String stream = String.valueOf(sdkConfig.userId);


        String type = "";
        t_2 json;
        if(mute) {
          type = "audioEnable";
          json = new t_2();
          json.s("stream", stream);
        } else {
          type= "audioDisable";
          json = new t_2();
          json.s("stream", stream);
        }

        reportEvent(TrtcRtcEngine.this,
          type, json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
      }
    });
  }

    /**
     * Marks every remote entry, and makes later per-user video calls send mute while the flag is
     * true.
     */
    @Override
    public void muteAllRemoteVideo(final boolean mute) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is stored first so later muteRemoteVideo calls force mute while it is
                // true; the per-user state maps are left untouched, so a later per-user call is
                // still compared with its own last event.
                remoteVideoMuted = mute;
                trtcWrapper.trtcCloud.muteAllRemoteVideoStreams(mute);

                for(Map.Entry<Integer, CanvasConfigurator>entry:remoteUsers.entrySet()) {
                    String stream = entry.getValue().holder.name;
                    // Skips the local user's entry; the test relies on holder.name and
                    // userIdString using the same decimal form of the id.
                    if(stream.equals(sdkConfig.userIdString)) {
                        continue;
                    }
                    // Writes the enabled flag on each remote entry, the same field that
                    // muteRemoteVideo sets through updateUserFlags.
                    entry.getValue().holder.enabled = mute;

                    t_2 json = buildMediaParams(false, mute, stream);
                    t_2 streamJs = buildStreamInfo(stream);
                    // Each remote entry gets its own event, so with three remote users one call
                    // sends three events.
                    reportEvent(TrtcRtcEngine.this,
                      mute ? "unsubscribe" : "subscribe", mute ? streamJs:json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                }

            }
        });
    }

    @Override
    public void muteRemoteVideo(final int userId, final boolean mute) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // A bulk mute wins: with remoteVideoMuted true, muteRemoteVideo(7, false) still
                // mutes user 7 in the SDK, while the state map and event below use the requested
                // false.
                boolean muteFlag = remoteVideoMuted ? true : mute;
                updateUserFlags(TrtcRtcEngine.this, userId, null, null, muteFlag, null);

                // The SDK call comes before the duplicate check, so repeated requests still reach
                // the SDK.
                trtcWrapper.trtcCloud.muteRemoteVideoStream(String.valueOf(userId), muteFlag);

                // Defaults to true when no muteRemoteAudio call has been recorded for this user;
                // otherwise it holds that call's mute value.
                boolean audioSubscribed = true;
                if(remoteAudioStates.containsKey(userId)) {
                    audioSubscribed = remoteAudioStates.get(userId);
                }

                // The requested value is stored before the check, so containsKey on
                // remoteVideoStates always passes and the test turns on whether an earlier event
                // exists.
                remoteVideoStates.put(userId , mute);
                if(prevVideoSubscribed.containsKey(userId) && remoteVideoStates.containsKey(userId)) {
                    // == compares Boolean objects; autoboxing goes through Boolean.valueOf, which
                    // yields the shared TRUE and FALSE instances, so equal values compare equal.
                    // Example: after muteRemoteVideo(7, true) sent unsubscribe, a second
                    // muteRemoteVideo(7, true) returns here with no event.
                    if(prevVideoSubscribed.get(userId) == remoteVideoStates.get(userId)) {
                        // skip a duplicate subscribe message
                        return;
                    }
                }

                t_2 json = buildMediaParams(!audioSubscribed, !mute, String.valueOf(userId));
                t_2 streamJson = buildStreamInfo(String.valueOf(userId));
                reportEvent(TrtcRtcEngine.this,
                  mute ? "unsubscribe" : "subscribe", mute ? streamJson :json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                prevVideoSubscribed.put(userId, mute);
            }
        });
    }

  /**
   * Also sets mirror on every remote entry; the local user's entry, which muteLocalVideo checks
   * before it toggles local audio, is skipped.
   */
  @Override
  public void muteAllRemoteAudio(final boolean mute) {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        remoteAudioMuted = mute;
        trtcWrapper.trtcCloud.muteAllRemoteAudio(mute);

        for(Map.Entry<Integer, CanvasConfigurator>entry:remoteUsers.entrySet()){
          String stream = entry.getValue().holder.name;
          if (stream.equals(sdkConfig.userIdString)) {
            continue;
          }
          entry.getValue().holder.mirror = mute;
          t_2 json = buildMediaParams(mute, false, stream);
          t_2 streamJson = buildStreamInfo(stream);
          reportEvent(TrtcRtcEngine.this,
            mute ? "unsubscribe" : "subscribe", mute ? streamJson : json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
        }
      }
    });
  }

  @Override
  public void muteRemoteAudio(final int userId, final boolean mute) {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        // As for video, while remoteAudioMuted is true the SDK is always told to mute, and this
        // forced value is stored in the user's mirror flag.
        boolean muteFlag = remoteAudioMuted ? true : mute;

        updateUserFlags(TrtcRtcEngine.this, userId, null, null, null, muteFlag);

        boolean videoSubscribed = true;
        if(remoteVideoStates.containsKey(userId)) {
          videoSubscribed = remoteVideoStates.get(userId);
        }
        remoteAudioStates.put(userId , mute);
        // Here the duplicate check comes before the SDK call, so a repeated request changes
        // neither the SDK state nor the event log.
        if(prevAudioSubscribed.containsKey(userId) && remoteAudioStates.containsKey(userId)) {
          if(prevAudioSubscribed.get(userId) == remoteAudioStates.get(userId)) {
            // skip a duplicate subscribe message
            return;
          }
        }
        trtcWrapper.trtcCloud.muteRemoteAudio(String.valueOf(userId), muteFlag);
        t_2 json = buildMediaParams(!mute, !videoSubscribed, String.valueOf(userId));
        t_2 streamJson = buildStreamInfo(String.valueOf(userId));
        reportEvent(TrtcRtcEngine.this,
          mute? "unsubscribe" : "subscribe", mute ? streamJson : json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
        prevAudioSubscribed.put(userId, mute);
      }
    });
  }

  @Override
  public void switchCamera() {
    // Runs on the caller's thread, not the worker; XOR flips the front-camera flag on each call,
    // e.g. true becomes false.
    trtcWrapper.frontCamera ^= true;
    trtcWrapper.trtcCloud.switchCamera();
  }

    @Override
    public void setVideoConfig(final VideoConfig encodeParams) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Kept for the publish message in muteLocalAudio and for setLocalVideoPaused;
                // encodeParams must be non-null, because its resolution is read for the report.
                videoEncodeParams = encodeParams;
                trtcWrapper.trtcCloud.setVideoEncoderParam(trtcWrapper.buildEncParam(encodeParams));

                reportEvent(TrtcRtcEngine.this, "setVideoProfile", buildSize(encodeParams.resolution.width, encodeParams.resolution.height), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }
        });
    }

    @Override
    public void setVideoConfig(final AudioConfig params) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Version 7.3 and above, compared by number. The AudioConfig argument is not read.
                if (!TrtcEncoderHelper.versionBelow(trtcWrapper.sdkVersion, 7, 3)) {
                    trtcWrapper.trtcCloud.setAudioQuality(2);
                }
            }
        });
    }

    @Override
    public void setRemoteStreamType(final int userId, final VideoStreamType video) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Big maps to 0 and every other stream type maps to 1.
                trtcWrapper.trtcCloud.setRemoteVideoStreamType(String.valueOf(userId),
                  video == VideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1);
            }
        });
    }

    @Override
    public void setLocalVideoPaused(final boolean paused) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same precondition as muteLocalAudio: the local entry must already exist.
                StreamOptions streamInfo = getUserInfo(sdkConfig.userId);
                // isAudio=true stores paused in the mirror flag; the SDK role changes only when
                // the combined muted flag changes.
                updatePublishState(TrtcRtcEngine.this, streamInfo, true, paused);
                // The paused argument mutes local audio in the SDK.
                trtcWrapper.trtcCloud.muteLocalAudio(paused);
                int width = 640;
                int height = 360;
                int frameRate = 15;
                int bitrate = 400;
                // Stored encode values are reported only when video is not muted (localVideoOn
                // false) and a VideoConfig exists; otherwise the fixed 640x360, 15 fps, 400 values
                // go out.
                if (!localVideoOn && videoEncodeParams != null) {
                    width = videoEncodeParams.resolution.width;
                    height = videoEncodeParams.resolution.height;
                    frameRate = videoEncodeParams.frameRate;
                    bitrate = videoEncodeParams.bitrate;

                }

                t_2 json = buildVideoParams(
                  String.valueOf(sdkConfig.userId),
                  !paused, !localVideoOn,
                  !paused, !localVideoOn,
                  width,
                  height,
                  frameRate,
                  bitrate,
                  VideoConfig.VideoCodec.H264.name(),
                  0,
                  ""
                );
                t_2 streamJs = buildStreamParams( String.valueOf(sdkConfig.userId));

                if (!publishing && !paused) {
                    reportEvent(TrtcRtcEngine.this, "publish", json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    publishing = true;
                }

                // Same logic as muteLocalAudio with the roles swapped: unpublish needs the video
                // flag to still be true.
                if (publishing && paused && localVideoOn) {
                    reportEvent(TrtcRtcEngine.this, "unpublish", streamJs, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    publishing = false;
                }
                // Stores the paused argument, so true means audio muted; muteLocalAudio reads it
                // in its unpublish test.
                localAudioOn = paused;

            }
        });
    }

  @Override
  public void leaveRoom() {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        // Only asks the SDK to exit; the leaveRoom event, the listener callbacks and the data
        // channel teardown all happen in RoomListener.onExitRoom.
        trtcWrapper.trtcCloud.exitRoom();
      }
    });
  }

  @Override
  public void setLogLevel(final LogLevel level) {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        // The static setter takes the level's value and applies it to the SDK as a whole rather
        // than to this engine.
        TRTCCloud.setLogLevel(level.value);

      }
    });
  }

  @Override
  public void startLocalPreview() {
    workerHandler.post(new Runnable() {
      @Override
      public void run() {
        // Stops the local preview: it clears the local entry's canvas, stops the SDK preview and
        // reports videoDisable.
        CanvasConfigurator configurator = remoteUsers.get(sdkConfig.userId);
        if (configurator != null) {
          configurator.setCanvas(null);
        }
        updateUserFlags(TrtcRtcEngine.this, sdkConfig.userId, false, null,null, null);
        trtcWrapper.trtcCloud.stopLocalPreview();

        String stream = String.valueOf(sdkConfig.userId);
        t_2 json = new t_2();
        json.s("stream", stream);
        reportEvent(TrtcRtcEngine.this,
          "videoDisable", json, System.currentTimeMillis(), System.currentTimeMillis(), 1);
      }
    });
  }

  @Override
  public void release() {
    // The destroy is queued only while a worker thread exists, and it is posted before
    // super.release runs.
    if (workerThread != null) {
      workerHandler.post(new Runnable() {
        @Override
        public void run() {
          // trtcWrapper is nulled after the shared instance is destroyed, so a second queued
          // release skips the destroy.
          if (trtcWrapper != null) {
            TRTCCloud.destroySharedInstance();
            trtcWrapper = null;
          }
        }
      });
    }
    super.release();

  }


    public static void bindCanvas(TrtcRtcEngine engine, BRTCCanvas canvas) {
        // A null canvas is ignored. This has to run on the main thread, as both callers arrange,
        // because it attaches a layout listener to a FrameLayout.
        if(canvas != null) {
            RenderCanvas renderCanvas = (RenderCanvas) canvas;

      VideoCanvas videoCanvas =
        new VideoCanvas(renderCanvas.context);
      videoCanvas.container = (FrameLayout) renderCanvas.b;
            // Attachment is posted to the canvas's own handler rather than done inline, and the
            // layout listener follows later layout changes of the container.
            videoCanvas.handler.post(new CanvasAttachTask(videoCanvas));
      videoCanvas.container.addOnLayoutChangeListener(new CanvasLayoutListener(videoCanvas));
            // The VideoCanvas becomes the canvas delegate, which RemoteViewBinder and setLocalView
            // later read back and cast to VideoCanvas.
            renderCanvas.setDelegate(videoCanvas);
        }

    }


    /**
     * Records one half of the local publish state, audio in mirror or video in enabled, then
     * recomputes muted as true unless both are set.
     */
    public static void updatePublishState(TrtcRtcEngine engine,StreamOptions options, boolean isAudio, boolean value) {
        if(isAudio) {
            options.mirror = value;
        } else {
            options.enabled = value;
        }

        boolean oldValue = options.muted;
        // Example: mirror true and enabled true give muted false; a call with isAudio=false and
        // value=false sets enabled to false, so muted becomes true and the role switches;
        // repeating that call leaves muted true and makes no SDK call.
        options.muted = !(options.mirror && options.enabled);

        if(oldValue!=options.muted) {
            // muted true selects the anchor role and false selects the audience role.
            engine.trtcWrapper.trtcCloud.switchRole(
              options.muted ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience);
        }
    }

    public class RoomListener extends TRTCCloudListener {
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo){
            LogUtil.d("TXRTCListener", "TXRTCListener.onError(): [errCode, errMsg, extraInfo] " +
              "" + errorCode+ ":" + errorMsg);

            if(errorCode == -1308){
               //TRTC_ERROR_SCREEN_CAPTURE_START_FAILED     //开启屏幕分享失败，原因可能有未开启悬浮窗权限和当前 Android 版本不支持录屏等
                trtcWrapper.trtcCloud.stopScreenCapture();

                // Restarts the camera preview on the view kept by setLocalView.
                trtcWrapper.trtcCloud.startLocalPreview(true, trtcWrapper.localView);
            }
            // Every SDK error reaches the listener as -1; the real code and message go only to the
            // log.
            callback.onError(-1);
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo){
          LogUtil.d("TXRTCListener", "TXRTCListener.onWarning(): [warningCode, warningMsg, extraInfo] " +
              "" + warningCode+":" + warningMsg);
        }
        @Override
        public void onEnterRoom(long elapsed) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onEnterRoom(): [result] " + elapsed);

            // The join report carries the device, the network type and fixed platform, role and
            // version fields; elapsed is only logged.
            t_2 paramsJson = new t_2();
            paramsJson.s("device", Build.MANUFACTURER + Build.MODEL);
            paramsJson.s("network", networkType());
            paramsJson.s("platform", "Android");
            paramsJson.s("role", "anchor");
            paramsJson.s("version", "0.3.3");
            paramsJson.s("ua", "");
            paramsJson.s("ip", "");
            reportEvent(TrtcRtcEngine.this,
              "joinRoom", paramsJson, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            // onJoinedRoom receives parentOf(groupId) rather than groupId itself, along with a
            // fresh StatsEntry.
            callback.onJoinedRoom(parentOf(groupId), sdkConfig.userId, new StatsEntry());
        }
        /**
         * Reason 0 maps to Quit and any other reason to Dropped.
         */
        @Override
        public void onExitRoom(int reason) {
            UserOfflineReason reasonType = UserOfflineReason.BRtcUserOfflineReasonDropped;
            LogUtil.d("TXRTCListener", "TXRTCListener.onExitRoom(): [reason] " + reason);
            if (reason == 0) {
                callback.onLeaveRoom(UserOfflineReason.BRtcUserOfflineReasonQuit);
            } else {
                callback.onLeaveRoom(reasonType);
            }

            String eventReason;
            // Reason 1 also fires onEvicted and reason 2 fires onRoomClosed, each after
            // onLeaveRoom. Example: reason 1 gives onLeaveRoom(Dropped), then onEvicted, then a
            // leaveRoom event with reason evicted, while reason 0 gives Quit and none.
            if (reason == 1) {
                eventReason = "evicted";
                callback.onEvicted(groupId,sdkConfig.userId);
            } else if (reason == 2) {
                eventReason = "room_close";
                callback.onRoomClosed(groupId);
            } else {
                eventReason = "none";
            }

            t_2 map = new t_2();
            map.s("reason", eventReason);
            reportEvent(TrtcRtcEngine.this, "leaveRoom",
              map, System.currentTimeMillis(), System.currentTimeMillis(), 1);

            // Teardown comes after the leaveRoom report so that report can still be sent. Later
            // reportEvent or stats sends find dataChannel null and send nothing.
            if (dataChannel != null) {
                dataChannel.a();
                LorrazoDataChannel channel = dataChannel;
                synchronized (LorrazoDataChannel.class) {
                    if (NativeLibrary.isLoaded()) {
                        LorrazoDataChannel.nativeDestroy(channel);
                    }
                }
                dataChannel = null;
            }
        }

        @Override
        public void onTryToReconnect() {
            Log.d("TXRTCListener", "TXRTCListener.onTryToReconnect(): [] ");
            // Reconnect attempts, recovery and loss map to connection states 3, 2 and 0.
            callback.onConnectionChangedToState(3);

        }

        @Override
        public void onConnectionRecovery() {
            Log.d("TXRTCListener", "TXRTCListener.onConnectionRecovery(): [] ");
            callback.onConnectionChangedToState(2);
        }

        @Override
        public void onConnectionLost() {
            Log.d("TXRTCListener", "TXRTCListener.onConnectionLost(): [] ");
            callback.onConnectionChangedToState(0);
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            Log.d("TXRTCListener", "TXRTCListener.onSendFirstLocalAudioFrame(): [] ");
            callback.onSendFirstLocalAudioFrame(sdkConfig.userId);
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            Log.d("TXRTCListener", "TXRTCListener.onSendFirstLocalVideoFrame(): [streamType] " + streamType);
            callback.onSendFirstLocalVideoFrame(sdkConfig.userId);
        }

        @Override
        public void onMicDidReady() {
            Log.d("TXRTCListener", "TXRTCListener.onMicDidReady(): [] ");

        }

        @Override
        public void onCameraDidReady() {
            Log.d("TXRTCListener", "TXRTCListener.onCameraDidReady(): [] ");

        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
            ArrayList<Token> userVolume = new ArrayList<Token>();
            // A null list is treated as empty, so the listener always receives a list.
            if (arrayList != null) {
                for (TRTCCloudDef.TRTCVolumeInfo info : arrayList) {
                    userVolume.add(new Token(info.userId, info.volume));
                }
            }
            callback.onUserVoiceVolume(userVolume,totalVolume);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {
          RtcStatistics statistics = new RtcStatistics();

          statistics.appCpu = trtcStatistics.appCpu;
          statistics.rtt = trtcStatistics.rtt;
          statistics.upLoss = trtcStatistics.upLoss;
          statistics.downLoss = trtcStatistics.downLoss;
          statistics.sendBytes = trtcStatistics.sendBytes;
          statistics.receiveBytes = trtcStatistics.receiveBytes;
          statistics.localArray = new ArrayList<>();
          statistics.remoteArray = new ArrayList<>();

          // One info object is shared by every message in this call; framerate, bitrate and
          // resolution are overwritten for each entry, so each message has to be turned into a
          // string before the next entry changes them.
          t_2 info = new t_2();
          //transport
          {
            t_2 transportItem = new t_2();
            transportItem.s("ip", "");
            transportItem.s("type", "");
            transportItem.s("localIp", "");
            transportItem.s("localCandidateType", "");
            transportItem.s("remoteCandidateType", "");
            transportItem.s( "networkType", "");
            transportItem.r("rtt", statistics.rtt);

            n_2 transportArray = new n_2();
            transportArray.a.add(transportItem);

            info.a.put("transport", transportArray);
          }

          {
            t_2 cpuJson = new t_2();
            cpuJson.r("appCpu", statistics.appCpu);
            cpuJson.r("systemCpu", trtcStatistics.systemCpu);

            t_2 audio = new t_2();
            audio.r( "upload", 0);
            audio.r( "download", 0);

            t_2 video = new t_2();
            video.r( "upload", 0);
            video.r( "download", 0);

            t_2 packetLoss = new t_2();
            packetLoss.a.put("audio", audio);
            packetLoss.a.put("video", video);

            audio = new t_2();
            audio.r( "jitter", 0);
            audio.r( "interruptionCount", 0);
            audio.r( "interruptionDuration", 0);

            video = new t_2();
            video.r( "jitter", 0);
            video.r( "interruptionCount", 0);
            video.r( "interruptionDuration", 0);

            t_2 quality = new t_2();
            quality.a.put("audio", audio);
            quality.a.put("video", video);

            audio = new t_2();
            audio.r( "packetsSent", 0);
            audio.r( "packetsReceived", 0);
            audio.r( "bytesSent", 0);
            audio.r( "bytesReceived", 0);
            audio.r( "framesEncoded", 0);
            audio.r( "framesDecoded", 0);
            audio.r( "framesSent", 0);

            video = new t_2();
            video.r( "packetsSent", 0);
            video.r( "packetsReceived", 0);
            video.r( "bytesSent", 0);
            video.r( "bytesReceived", 0);
            video.r( "framesEncoded", 0);
            video.r( "framesDecoded", 0);
            video.r( "framesSent", 0);

            t_2 cameraStatistics = new t_2();
            cameraStatistics.a.put("audio", audio);
            cameraStatistics.a.put("video", video);

            t_2 bandwidth = new t_2();
            bandwidth.r("download", 0);
            bandwidth.r( "upload", 0);

            info.a.put("cpu", cpuJson);
            info.r("audioLevel", 0);
            info.a.put("packetLoss", packetLoss);
            info.a.put("quality", quality);
            info.a.put("statistics", cameraStatistics);
            info.a.put("bandwidth", bandwidth);
          }


          if (!trtcStatistics.localArray.isEmpty()) {
            for (TRTCStatistics.TRTCLocalStatistics localStatistics : trtcStatistics.localArray) {
              RtcStatistics.LocalStatistics cameraStatistics =
                new RtcStatistics.LocalStatistics();

              cameraStatistics.width = localStatistics.width;
              cameraStatistics.height = localStatistics.height;
              cameraStatistics.frameRate =localStatistics.frameRate;
              cameraStatistics.videoBitrate = localStatistics.videoBitrate;
              cameraStatistics.audioSampleRate = localStatistics.audioSampleRate;
              cameraStatistics.audioBitrate = localStatistics.audioBitrate;
              cameraStatistics.streamType = localStatistics.streamType;
              statistics.localArray.add(cameraStatistics);
              t_2 audio = new t_2();
              audio.r( "upload", cameraStatistics.audioBitrate);
              audio.r( "download", 0);

              t_2 video = new t_2();
              video.r( "upload", cameraStatistics.videoBitrate);
              video.r( "download", 0);

              t_2 bitrate = new t_2();
              bitrate.a.put("audio", audio);
              bitrate.a.put("video", video);

              t_2 resolution = new t_2();
              resolution.r("width", cameraStatistics.width);
              resolution.r( "height", cameraStatistics.height);

              info.r("framerate", cameraStatistics.frameRate);
              info.a.put("bitrate", bitrate);
              info.a.put("resolution", resolution);
              t_2 json = new t_2();
              json.s("type", "stats");
              json.s("stream",  String.valueOf(sdkConfig.userId));
              json.r( "ts", System.currentTimeMillis());
              json.a.put( "stats", info);
              json.s("user", String.valueOf(sdkConfig.userId));
              json.s("room", groupId);
              json.s("remote", "");
              json.s("flow", "push");
              json.s("platform", "Android");
              json.s("version", "0.3.3");
              json.r("webrtcType", 1);
              json.s("callId", callId);
              json.r("audio_stutter", 0);
              // Example: upLoss 10 and frame rate 15 with thresholds 30 and 2 give 0; a frame rate
              // of exactly 2 or an upLoss of 30 gives 1, since both tests are strict.
              json.r("video_stutter", (statistics.upLoss < lossThreshold && cameraStatistics.frameRate > frameRateThreshold) ? 0 : 1);
              json.r("mem", CpuMemoryMonitor.getMemoryUsage(context));
              json.s("comments", "");
              json.r("upLossRate", statistics.upLoss);
              json.r("downLossRate", 0);
              json.r("downLink", 0);
              json.r("blockOp", 0);
              Log.d("Debug", "TXRTC.TRTCToBRTCStatistics(): [statistics] " + jsonHelper.j(json));
              if (dataChannel != null) {
                dataChannel.c(jsonHelper.j(json));
              }
            }
          }

          if (!trtcStatistics.remoteArray.isEmpty()) {
            for (TRTCStatistics.TRTCRemoteStatistics remoteStatistics :
              trtcStatistics.remoteArray) {
              RtcStatistics.RemoteStatistics remoteStat =
                new RtcStatistics.RemoteStatistics();

              remoteStat.userId = remoteStatistics.userId;
              remoteStat.finalLoss = remoteStatistics.finalLoss;
              remoteStat.width = remoteStatistics.width;
              remoteStat.height = remoteStatistics.height;
              remoteStat.frameRate = remoteStatistics.frameRate;
              remoteStat.videoBitrate = remoteStatistics.videoBitrate;
              remoteStat.audioSampleRate = remoteStatistics.audioSampleRate;
              remoteStat.audioBitrate = remoteStatistics.audioBitrate;


              // Uses the engine's own sdkVersion field, not the trtcWrapper.sdkVersion that
              // setVideoConfig(AudioConfig) checks; when it is null or below 7.5 jitterBufferDelay
              // becomes -1, otherwise it keeps its starting value, since no jitter value is
              // copied.
              if (sdkVersion == null ||
                TrtcEncoderHelper.versionBelow(sdkVersion, 7, 5)) {
                remoteStat.jitterBufferDelay = -1;
              }

              remoteStat.streamType = remoteStatistics.streamType;

              statistics.remoteArray.add(remoteStat);

              t_2 audio = new t_2();
              audio.r( "upload", 0);
              audio.r( "download", remoteStat.audioBitrate);

              t_2 video = new t_2();
              video.r( "upload", 0);
              video.r( "download", remoteStat.videoBitrate);

              t_2 bitrate = new t_2();
              bitrate.a.put("audio", audio);
              bitrate.a.put("video", video);

              t_2 resolution = new t_2();
              resolution.r("width", remoteStat.width);
              resolution.r( "height", remoteStat.height);

              info.r("framerate", remoteStat.frameRate);
              info.a.put("bitrate", bitrate);
              info.a.put("resolution", resolution);

              t_2 json = new t_2();
              json.s("type", "stats");
              // Remote messages name the remote user as both stream and remote, with flow pull,
              // while the user field stays the local id.
              json.s("stream", remoteStatistics.userId);
              json.r("ts", System.currentTimeMillis());
              json.a.put("stats", info);
              json.s("user", String.valueOf(sdkConfig.userId));
              json.s("room", groupId);
              json.s("remote", remoteStatistics.userId);
              json.s("flow", "pull");
              json.s("platform", "Android");
              json.s("version", "0.3.3");
              json.r("webrtcType", 1);
              json.s("callId", callId);
              json.r("audio_stutter", 0);
              // Remote stutter uses the per-user finalLoss, while downLossRate reports the
              // call-wide downLoss.
              json.r("video_stutter", (remoteStat.finalLoss < lossThreshold && remoteStat.frameRate > frameRateThreshold) ? 0 : 1);
              json.r("mem", CpuMemoryMonitor.getMemoryUsage(context));
              json.s("comments", "");
              json.r("upLossRate",0);
              json.r("downLossRate", statistics.downLoss);
              json.r("downLink", 0);
              json.r("blockOp", 0);
              if (dataChannel != null) {
                dataChannel.c(jsonHelper.j(json));
              }
            }
          }

          // The listener gets the statistics after all messages, including when dataChannel is
          // null and nothing was sent.
          callback.onStatistics(statistics);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if(UserIdUtil.isValid(userId)) {
                // An enter for an id that already has an entry replaces it, dropping any canvas
                // bound to it; invalid ids are ignored.
                remoteUsers.put(parseUserId(userId) , new CanvasConfigurator(userId));
                callback.onUserJoined(parentOf(groupId), parseUserId(userId));
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            if(UserIdUtil.isValid(userId)) {
                // The SDK's reason is not used; every leave is reported as Quit.
                remoteUsers.remove(parseUserId(userId));

                callback.onUserLeave(parentOf(groupId), parseUserId(userId), UserOfflineReason.BRtcUserOfflineReasonQuit);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onUserVideoAvailable(): [userId, available] " + userId + "  " + available);
            if(UserIdUtil.isValid(userId)) {
                int intUserId = parseUserId(userId);
                updateUserFlags(TrtcRtcEngine.this, intUserId, available, null, null,null);

                callback.onUserVideoAvailable(intUserId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String s, boolean b) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onUserSubStreamAvailable(): [userId, available] " + s + "  " + b);
            if(UserIdUtil.isValid(s)) {
                callback.onUserSubStreamAvailable(parseUserId(s), b);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, final boolean available) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onUserAudioAvailable(): [userId, available] " + userId + "  " + available);
            if(UserIdUtil.isValid(userId)) {
                int intUserId = parseUserId(userId);
                updateUserFlags(TrtcRtcEngine.this, intUserId, null, available, null,null);
                callback.onUserAudioAvailable(intUserId, available);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, final int streamType, int width, int height) {
      LogUtil.d("TXRTCListener",
        "TXRTCListener.onFirstVideoFrame(): [userId, streamType, width, height] "
              + userId + "  " + streamType + "  " + width + "  " + height);
          int intUserId = sdkConfig.userId;

            // Only a non-null invalid id returns early; a null id goes on to parseUserId.
            if(userId != null && !UserIdUtil.isValid(userId)) {
                return;
            }
            int newUserId = parseUserId(userId);
            CanvasConfigurator client = remoteUsers.get(newUserId);

            // Without an entry only the size update is skipped; the listener still gets
            // onFirstVideoFrameRendered.
            if(client != null) {
                client.width = width;
                client.height = height;
                VideoCanvas videoCanvas = client.canvas;
                if (videoCanvas != null) {
                    int prevWidth = videoCanvas.videoWidth;
                    int prevHeight = videoCanvas.videoHeight;
                    videoCanvas.videoWidth = width;
                    videoCanvas.videoHeight = height;

                    // The layout is updated only on a size change: a first frame of 1280x720 on a
                    // canvas last sized 640x360 triggers it, while a second 1280x720 frame does
                    // not.
                    if(prevWidth != width || prevHeight != height) {
                        videoCanvas.updateLayoutParams();
                    }
                }
            }

            callback.onFirstVideoFrameRendered(newUserId, width,height);
        }


        @Override
        public void onSetMixTranscodingConfig(int i, String s) {

        }

        @Override
        public void onStartPublishCDNStream(int i, String s) {

        }

        @Override
        public void onStopPublishCDNStream(int i, String s) {

        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            Log.d("TXRTCListener", "TXRTCListener.onAudioRouteChanged(): [newRoute, oldRoute] " + newRoute + "  " + oldRoute);
        }

        @Override
        public void onStartPublishing(int i, String s) {
            Log.d("TXRTCListener", "TXRTCListener.onStartPublishing(): [err, errMsg] " + i + ":" + s);

        }


        @Override
        public void onStopPublishing(int i, String s) {
            Log.d("TXRTCListener", "TXRTCListener.onStopPublishing(): [err, errMsg] " + i + ":" + s);

        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onSwitchRole(): [errCode, errMsg] "+errCode+":"+errMsg);

        }


        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onConnectOtherRoom(): [userId, errCode, errMsg] " + userId + "  " + errCode + ":" + errMsg);

        }

        @Override
        public void onDisConnectOtherRoom(int errCode, String errMsg) {
            LogUtil.d("TXRTCListener", "TXRTCListener.onDisConnectOtherRoom(): [errCode, errMsg] "+errCode+":"+errMsg);

        }

        @Override
        public void onScreenCaptureStarted() {
            callback.onScreenCaptureStarted();
        }

        @Override
        public void onScreenCapturePaused() {
            callback.onScreenCapturePaused();
        }

        @Override
        public void onScreenCaptureResumed() {
            callback.onScreenCaptureResumed();
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            callback.onScreenCaptureStopped(reason);
        }

        @Override
        public void onRecvSEIMsg(String s, byte[] bytes) {
            callback.onRecvSEIMsg(s, bytes);
        }

        @Override
        public void onMissCustomCmdMsg(String s, int i, int i1, int i2) {

        }

        @Override
        public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {

        }

        @Override
        public void onAudioEffectFinished(int i, int i1) {

        }


        @Override
        public void onFirstAudioFrame(String userId) {
            Log.d("TXRTCListener", "TXRTCListener.onFirstAudioFrame(): [userId] " + userId);
            // Null and invalid ids are dropped without a callback.
            if(userId != null && UserIdUtil.isValid(userId)) {
                callback.onFirstRemoteAudioFrame(parseUserId(userId));
            }
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {

        }
    }
}
