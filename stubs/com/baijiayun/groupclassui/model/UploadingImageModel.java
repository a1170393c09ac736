// Stand-in for the group-class UI library's local image message, still uploading (not served by any registry).
package com.baijiayun.groupclassui.model;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import java.util.Date;

public class UploadingImageModel implements IMessageModel {
    public final String filePath;
    public final IUserModel from;
    public final Date time = new Date();

    public UploadingImageModel(String filePath, IUserModel from) {
        this.filePath = filePath;
        this.from = from;
    }

    public IUserModel getFrom() { return from; }
    public String getContent() { return ""; }
    public String getUrl() { return filePath; }
    public Date getTime() { return time; }
    public LPConstants.MessageType getMessageType() { return LPConstants.MessageType.Image; }
}
