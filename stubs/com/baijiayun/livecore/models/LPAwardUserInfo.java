// Stand-in for the live-class SDK's LPAwardUserInfo model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import java.util.Map;

public class LPAwardUserInfo {
    public Map<String, Integer> typeCount;
}
