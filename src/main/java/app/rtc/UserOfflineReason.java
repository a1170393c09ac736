/*
 * Reasons passed to onUserLeave and onLeaveRoom: quit, dropped, evicted, rejoined, token expired
 * or room closed.
 */
package app.rtc;

public enum UserOfflineReason {

    /**
     * 用户主动退出房间
     */
    BRtcUserOfflineReasonQuit,

    /**
     * 掉线
     */
    BRtcUserOfflineReasonDropped,

    /**
     * 被踢出房间
     */
    BRtcUserOfflineReasonEvicted,

    /**
     * 重新加入
     */
    BRtcUserOfflineReasonRejoined,

    /**
     * 鉴权过期退房
     */
    BRtcUserOfflineReasonTokenExpire,

    /**
     * 房间解散
     */
    BRtcUserOfflineReasonRoomClose
}
