// Stand-in for the live-class SDK's LPMessageModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.Date;

public class LPMessageModel implements IMessageModel {
    public IUserModel from;
    public String content;
    public String url;
    public Date time = new Date();
    public LPConstants.MessageType messageType = LPConstants.MessageType.Text;

    public IUserModel getFrom() { return from; }
    public String getContent() { return content; }
    public String getUrl() { return url; }
    public Date getTime() { return time; }
    public LPConstants.MessageType getMessageType() { return messageType; }
}
