// Stand-in for the live UI library's red packet presenter: grabs a falling packet through the room, counts failed grabs (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket;

import app.ui.toolbox.redpacket.RedPacketErrorConsumer;
import com.baijiayun.live.ui.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPRedPacketModel;

public class RedPacketPresenter {
    public static int ROB_FAIL_SENSITIVE_COUNT;
    public final LiveRoom liveRoom;
    public final LPRedPacketModel redPacket;

    public RedPacketPresenter(LiveRoom liveRoom, LPRedPacketModel redPacket) {
        this.liveRoom = liveRoom;
        this.redPacket = redPacket;
    }

    // a granted grab opens the packet with its score
    public void robRedPacket(MoveModel model) {
        liveRoom.getToolBoxVM().requestCloudRobRedPacket(redPacket.id, liveRoom.getCurrentUser().getUserId()).subscribe(score -> {
            model.isOpen = true;
            model.scoreAmount = score;
            model.openTime = System.currentTimeMillis();
        }, new RedPacketErrorConsumer(model));
    }
}
