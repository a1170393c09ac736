/*
 * Callback interface through which the RTC layer reports room membership and per-user audio, video
 * and substream availability. It also reports first sent, decoded and rendered frames, volume,
 * statistics, screen-capture state, connection changes, errors, and token or room lifetime events.
 * Users are identified by int ids except in onRecvSEIMsg, which passes a String, and room-scoped
 * events carry the room name.
 */
package app.rtc;

import java.util.ArrayList;

import app.model.stats.RtcStatistics;
import app.model.stats.StatsEntry;
import app.model.stats.Token;

/**
 * Implement every method directly, or extend RtcListenerAdapter and override only the needed ones.
 */
public interface RtcListener {

  /**
   * 加入房间
   */
  void onJoinedRoom(String roomId, int userId, StatsEntry entry);

  /**
   * 用户加入回调
   */
  void onUserJoined(String rtcRoom, int userId);

  /**
   * 用户说话音量。
   */
  void onUserVoiceVolume(ArrayList<Token> userVolumes, int totalVolume);

  /**
   * 用户音频是否可用
   */
  void onUserAudioAvailable(int userId, boolean available);

  /**
   * 用户视频是否可用
   */
  void onUserVideoAvailable(int userId, boolean available);
  /**
   * 用户辅流是否可用
   */
  void onUserSubStreamAvailable(int userId, boolean available);

  /**
   * 用户退出回调
   */
  void onUserLeave(String rtcRoom, int userId, UserOfflineReason reason);

  /**
   * 离开房间
   */
  void onLeaveRoom(UserOfflineReason reason);

  /**
   * 出现错误回调
   */
  void onError(int errCode);

  /**
   *  开始发送首帧本地视频回调
   */
  void onSendFirstLocalVideoFrame(int streamType);

  /**
   *  开始发送首帧本地音频回调
   */
  void onSendFirstLocalAudioFrame(int streamType);

  /**
   * 远端视频首帧解码
   */
  void firstRemoteVideoFrameDecoded(int userId, int width, int height);

  /**
   *  远端音频首帧解码
   */
  void firstRemoteAudioFrameDecoded(int userId);

  /**
   * The sender id arrives as a String and the message as a raw byte array.
   */
  void onRecvSEIMsg(String userId, byte[] message);

  /**
   *  被踢出房间
   */
  void onEvicted(String rtcRoom, int reason);

  /**
   * 视频首帧渲染回调
   * @param width:视频宽
   * @param height:视频高
   */
  void onFirstVideoFrameRendered(int userId, int width, int height);

  /**
   * 远端第一帧音频接收回调
   */
  void onFirstRemoteAudioFrame(int userId);

  /**
   * 网络连接状态变化
   */
  void onConnectionChangedToState(int status);

  /**
   * 音视频的一些数据统计
   */
  void onStatistics(RtcStatistics statistics);

  /**
   *  启动录屏回调
   */
  void onScreenCaptureStarted();

  /**
   * 停止录屏回调
   */
  void onScreenCaptureStopped(int reason);

  /**
   * 录屏暂停回调
   */
  void onScreenCapturePaused();

  /**
   * 录屏恢复
   */
  void onScreenCaptureResumed();

  /**
   * 用户鉴权信息即将过期
   */
  void onTokenPrivilegeWillExpire(String rtcRoom, int timeLeft);

  /**
   * 用户鉴权信息过期
   */
  void onTokenExpire(String rtcRoom);

  /**
   * 房间被解散
   */
  void onRoomClosed(String rtcRoom);
}
