// Stand-in for the live-class SDK's homework uploader: plain fields (not served by any registry).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPUploadHomeworkUserModel {
    public String userId;
    public String number;
    public String name;

    public static LPUploadHomeworkUserModel copyData(IUserModel user) {
        LPUploadHomeworkUserModel model = new LPUploadHomeworkUserModel();
        model.userId = user.getUserId();
        model.number = user.getNumber();
        model.name = user.getName();
        return model;
    }
}
