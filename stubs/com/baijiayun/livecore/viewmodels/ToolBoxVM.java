// Stand-in for the live-class SDK's toolbox view model: records the requests in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPDocViewUpdateModel;

public class ToolBoxVM {
    public Boolean answerRacerEndRevoke;
    public LPDocViewUpdateModel snippetViewUpdate;
    public int rollCallDuration;

    public void requestAnswerRacerEnd(boolean revoke) { answerRacerEndRevoke = revoke; }
    public void startRollCall(int duration) { rollCallDuration = duration; }
    public void requestSnippetViewUpdate(LPDocViewUpdateModel model) { snippetViewUpdate = model; }
}
