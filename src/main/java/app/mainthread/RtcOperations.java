/*
 * Declares the room, capture, rendering, subscription and configuration calls that each RTC engine
 * provides. BaseRtcEngine implements it abstractly, leaving the bodies to concrete engines.
 */
package app.mainthread;

import org.brtc.sdk.BRTCCanvas;

import app.model.option.AudioConfig;
import app.model.option.SessionParams;
import app.model.option.VideoConfig;
import app.rtc.LogLevel;
import app.rtc.RtcListener;
import app.rtc.VideoMirrorMode;
import app.rtc.VideoRenderMode;
import app.rtc.VideoStreamType;

public interface RtcOperations {

    void setRtcListener(RtcListener listener);

    void enterRoom(String rtcRoomName);

    void leaveRoom();

    // 麦克风
    void muteLocalAudio(boolean muted);

    // 摄像头
    void muteLocalVideo(boolean muted);

    // 切换前后摄像头
    void switchCamera();

    // 设定远端用户的视频显示窗口
    void setRemoteView(int userId, BRTCCanvas canvas);

    // 开始视频预览
    void startLocalPreview();

    // 设置远端画面显示模式
    void setRemoteRenderMode(int userId, VideoRenderMode mode);

    // 暂停/继续推流视频画面
    void setLocalVideoPaused(boolean paused);

    // 设置本地镜像模式
    void setLocalMirrorMode(VideoMirrorMode mode);

    // 设置远端镜像
    void setRemoteMirrorMode(VideoMirrorMode mode);

    // 是否开启扬声器
    void setSpeakerphoneOn(boolean on);

    // 设置本地渲染用的画布
    void setLocalView(BRTCCanvas canvas);

    // 根据用户 ID 选择是否订阅对应的视频流
    void muteRemoteVideo(int userId, boolean muted);

    // 停止/恢复拉取所有远端画面
    void muteAllRemoteVideo(boolean muted);

    /**
     * Remote users are addressed by the same int user id used in setRemoteView and
     * muteRemoteVideo.
     */
    void muteRemoteAudio(int userId, boolean muted);

    // 大流 / 辅流
    void setRemoteStreamType(int userId, VideoStreamType streamType);

    /**
     * The parameter types follow the declarations as written: setVideoConfig takes an AudioConfig,
     * setAudioConfig takes a SessionParams and setQosConfig takes a VideoConfig.
     */
    void setVideoConfig(AudioConfig config);

    void setAudioConfig(SessionParams params);

    /**
     * LogLevel's value field runs from 0 (verbose) to 6 (none).
     */
    void setLogLevel(LogLevel level);

    void setQosConfig(VideoConfig config);
}
