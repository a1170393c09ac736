// Stand-in for the live-class SDK's room server connection: records what is sent, no server (not served by any registry).
package com.baijiayun.livecore.context;

public class LPRoomServer {
    public int rollCallResponses;

    public void responseRollCall() { rollCallResponses++; }
}
