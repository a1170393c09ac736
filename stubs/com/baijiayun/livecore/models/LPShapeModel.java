// Stand-in for the live-class SDK's LPShapeModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

public class LPShapeModel {
    public LPConstants.ShapeType name;
}
