// Stand-in for the live-class SDK's LPExpressionModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IExpressionModel;

public class LPExpressionModel implements IExpressionModel {
    public String key;
    public String name;
    public String url;
}
