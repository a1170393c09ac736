// Stand-in for the live-class SDK's LPQuestionPullResItem model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPQuestionPullResItem {
    public String id;
}
