// Stand-in for the live-class SDK's remote stream player: keeps the chosen definitions in memory (not served by any registry).
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.context.LPConstants;
import java.util.HashMap;
import java.util.Map;

public class LPPlayer {
    public final Map<String, LPConstants.VideoDefinition> definitions = new HashMap<>();

    public void changeVideoDefinition(String userId, LPConstants.VideoDefinition definition) { definitions.put(userId, definition); }
}
