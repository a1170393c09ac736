// Stand-in for the live-class SDK's LPSnippetPullResModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import java.util.List;

public class LPSnippetPullResModel {
    public List<LPUserModel> userParticipatedList;
}
