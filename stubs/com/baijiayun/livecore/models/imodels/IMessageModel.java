// Stand-in for the live-class SDK's chat message interface (not served by any registry).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;
import java.util.Date;

public interface IMessageModel {
    IUserModel getFrom();
    String getContent();
    String getUrl();
    Date getTime();
    LPConstants.MessageType getMessageType();
}
