// Stand-in for the live-class SDK's LPAnswerRacerEndModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

public class LPAnswerRacerEndModel {
    public boolean isRevoke;
    public LPUserModel winner;
}
