package app.ui.toolbox.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baijiayun.live.ui.toolbox.redpacket.RedPacketPresenter;
import com.baijiayun.live.ui.toolbox.redpacket.widget.MoveModel;
import com.baijiayun.livecore.alilog.AliYunLogHelper;
import com.baijiayun.livecore.context.LPException;

import org.junit.Test;

public class RedPacketHandlersTest {
    @Test
    public void sensitiveFailureOpensThePacketEmpty() {
        MoveModel packet = new MoveModel();
        packet.scoreAmount = 5;
        int before = RedPacketPresenter.ROB_FAIL_SENSITIVE_COUNT;
        new RedPacketErrorConsumer(packet).accept(new LPException(-61, "sensitive"));
        assertTrue(packet.isOpen);
        assertEquals(0, packet.scoreAmount);
        assertEquals(-1L, packet.openTime);
        assertEquals(before + 1, RedPacketPresenter.ROB_FAIL_SENSITIVE_COUNT);
    }

    @Test
    public void otherFailuresAreOnlyLogged() {
        MoveModel packet = new MoveModel();
        new RedPacketErrorConsumer(packet).accept(new LPException(-1, "net"));
        assertFalse(packet.isOpen);
        assertTrue(AliYunLogHelper.getInstance().debugLogs.contains("requestCloudRobRedPacket : error net"));
    }
}
