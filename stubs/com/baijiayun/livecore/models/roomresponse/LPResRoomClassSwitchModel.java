// Stand-in for the live-class SDK's LPResRoomClassSwitchModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomClassSwitchModel {
}
