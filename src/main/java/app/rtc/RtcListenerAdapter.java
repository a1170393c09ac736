/*
 * Implements every RtcListener callback with an empty body, so a listener can extend it and
 * override only the events it handles; every default ignores its event.
 */
package app.rtc;

import java.util.ArrayList;

import app.model.stats.RtcStatistics;
import app.model.stats.StatsEntry;
import app.model.stats.Token;

public class RtcListenerAdapter implements RtcListener {

    /**
     * Every body here is empty, so an override does not need to call super.
     */
    @Override
    public void onJoinedRoom(String roomId, int uid, StatsEntry stats) {

    }

    @Override
    public void onUserJoined(String roomId, int uid) {

    }

    @Override
    public void onUserAudioAvailable(int uid, boolean available) {

    }

    @Override
    public void onUserVideoAvailable(int uid, boolean available) {

    }
    @Override
    public void onUserSubStreamAvailable(int uid, boolean available) {

    }

    /**
     * reason is one of the UserOfflineReason values and tells why the user left.
     */
    @Override
    public void onUserLeave(String roomId, int uid, UserOfflineReason reason) {

    }

    /**
     * Receives the per-user volume list and the total volume; the default keeps no reference to
     * the list.
     */
    @Override
    public void onUserVoiceVolume(ArrayList<Token> arrayList, int totalVolume){

    }

    @Override
    public void onError(int errCode) {

    }

    @Override
    public void onLeaveRoom(UserOfflineReason reason) {

    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {

    }

    @Override
    public void onSendFirstLocalAudioFrame(int streamType) {

    }

    @Override
    public void firstRemoteVideoFrameDecoded(int userId, int width, int height) {

    }

    @Override
    public void firstRemoteAudioFrameDecoded(int userId) {

    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {

    }

    /**
     * The first argument is the room name of RtcListener.onEvicted, whatever its local name.
     */
    @Override
    public void onEvicted(String userId, int reason) {

    }

    /**
     * 视频首帧渲染
     *
     * @param userId 用户id
     * @param width 视频宽
     * @param height 视频高
     */
    @Override
    public void onFirstVideoFrameRendered(int userId, int width, int height) {

    }

    /**
     * 远端第一帧音频接收
     * @param userId 用户id
     */
    @Override
    public void onFirstRemoteAudioFrame(int userId) {

    }

    @Override
    public void onConnectionChangedToState(int state) {

    }

    /**
     * 音视频数据 统计回调
     */
    @Override
    public void onStatistics(RtcStatistics statistics) {

    }

    @Override
    public void onScreenCaptureStarted() {

    }

    @Override
    public void onScreenCaptureStopped(int reason) {

    }

    @Override
    public void onScreenCapturePaused() {

    }

    @Override
    public void onScreenCaptureResumed() {

    }


    /**
     * The first argument is the room name and the second is the time left, matching
     * RtcListener.onTokenPrivilegeWillExpire.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String authentication, int remainTime) {

    }

    @Override
    public void onTokenExpire(String roomId) {

    }

    @Override
    public void onRoomClosed(String roomId) {

    }
}
