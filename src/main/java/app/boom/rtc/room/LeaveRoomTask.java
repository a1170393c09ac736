/*
 * Takes the room out of the call in four steps. It tears down the local stream, stops stats and
 * unsubscribes each remote stream, and reports a leaveRoom event with the reason. It then calls
 * client.i and finally room.errorListener.onLeaveRoom. An IllegalStateException from one stream is
 * printed and skipped, so teardown of the rest continues.
 */
package app.boom.rtc.room;

import lib.report.data.EventParams;

import java.util.Map;

import org.boom.webrtc.sdk.LorrazoStream;
import org.boom.webrtc.sdk.LorrazoStreamImp;

import app.rtc.UserOfflineReason;

public class LeaveRoomTask implements Runnable {
    public final BoomRtcEngine room;
    public final UserOfflineReason reason;

    public LeaveRoomTask(BoomRtcEngine room, UserOfflineReason reason) {
        this.room = room;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (room.localStream != null) {
            // attach(null, null) on a stream that exists removes the old canvas view and sink from
            // it, before the stream itself is torn down.
            room.localStream.attach(null, null);
            LorrazoStream stream = room.localStream.stream;
            if (stream != null) {
                try {
                    stream.f();
                    room.client.j(stream);
                    stream.c();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            // localStream is cleared even if teardown threw, so a later leave skips it.
            room.localStream = null;
        }

        if (room.remoteStreams != null) {
            for (Map.Entry<Integer, RemoteStream> entry : room.remoteStreams.entrySet()) {
                LorrazoStream stream = entry.getValue().stream;
                entry.getValue().attach(null, null);
                if (stream != null) {
                    try {
                        LorrazoStreamImp streamStats = (LorrazoStreamImp) stream;
                        streamStats.g();
                        streamStats.nativeStopGetStatus();
                        LorrazoStreamImp streamUnSub = (LorrazoStreamImp) stream;
                        streamUnSub.g();
                        streamUnSub.nativeUnSubscribe();
                        room.client.j(stream);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        String reasonStr = "none";
        // The reason is mapped by ordinal: ordinals 2 to 5 get a name, and any other, such as 0 or
        // 1, is reported as none.
        switch (reason.ordinal()) {
            case 2:
                reasonStr = "evicted";
                break;
            case 3:
                reasonStr = "rejoined";
                break;
            case 4:
                reasonStr = "token_expire";
                break;
            case 5:
                reasonStr = "room_close";
                break;
        }


        EventParams eventParams = new EventParams();
        eventParams.put("reason", reasonStr);
        // Start and end times are read back to back, so the event carries practically no duration.
        room.sendEvent("leaveRoom", eventParams, System.currentTimeMillis(), System.currentTimeMillis(), 1);

        room.client.i();

        // errorListener is called without a null check, so it must be set before this task runs.
        room.errorListener.onLeaveRoom(reason);
    }
}
