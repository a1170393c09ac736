// Stand-in for the live-class SDK's LPResRoomShapeMultipleModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

import java.util.List;
import com.baijiayun.livecore.models.LPShapeModel;

public class LPResRoomShapeMultipleModel {
    public String userId;
    public List<LPShapeModel> shapeList;
}
