// Stand-in for the live-class SDK's LPDocViewUpdateModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import java.util.List;

public class LPDocViewUpdateModel {
    public String docId;
    public String action;
    public List<LPDocViewElementModel> all;
}
