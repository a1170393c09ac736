// Stand-in for the live-class SDK's LPResRoomShapeSingleModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomShapeSingleModel {
}
