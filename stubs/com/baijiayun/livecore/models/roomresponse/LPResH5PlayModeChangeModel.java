// Stand-in for the live-class SDK's LPResH5PlayModeChangeModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

import java.util.List;

public class LPResH5PlayModeChangeModel {
    public List<Object> playModeModels;
    public List<Object> getPlayModeModels() { return playModeModels; }
}
