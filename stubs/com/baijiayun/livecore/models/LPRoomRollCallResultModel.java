// Stand-in for the live-class SDK's roll-call result model: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

import java.util.List;

public class LPRoomRollCallResultModel {
    public List<User> ackList;
    public List<User> nackList;

    public static class User {
        public String name;
    }
}
