// Stand-in for the live-class SDK's LPInteractionAwardModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import java.util.Map;

public class LPInteractionAwardModel {
    public boolean isFromCache; public Value value;

    public static class Value {
        public String to; public String awardType; public RecordAwardAll recordAwardAll;
    }

    public static class RecordAwardAll {
        public Map<String, LPAwardUserInfo> recordAward;
    }
}
