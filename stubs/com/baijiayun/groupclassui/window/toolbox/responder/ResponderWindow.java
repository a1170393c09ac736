// Stand-in for the group-class UI library's responder window: its buttons ask the room to end the race, and it shows the race's end as the room emits it (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.responder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import groupclass.toolbox.listeners.responder.ResponderEndClickListener;
import groupclass.toolbox.listeners.responder.ResponderEndConfirmClickListener;
import groupclass.toolbox.listeners.responder.ResponderStopClickListener;
import groupclass.toolbox.listeners.responder.ResponderToPublishClickListener;

public class ResponderWindow extends BaseWindow {
    public ResponderStatus status = ResponderStatus.TO_PUBLISH;
    public String winnerName = "";

    public ResponderWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        // the race's start, and its end: a revoked race goes back to publishing, otherwise the result shows the winner
        iRouter.getLiveRoom().getToolBoxVM().getObservableOfAnswerRacerStart().subscribe(start -> changeStatus(ResponderStatus.PUBLISHING, ""));
        iRouter.getLiveRoom().getToolBoxVM().getObservableOfAnswerRacerEnd()
                .subscribe(end -> changeStatus(end.isRevoke ? ResponderStatus.TO_PUBLISH : ResponderStatus.RESULT,
                        end.winner == null ? "" : end.winner.getName()));
    }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bjy_group_window_responder, null);
        view.findViewById(R.id.responder_stop_btn).setOnClickListener(new ResponderStopClickListener(this));
        view.findViewById(R.id.responder_end_btn).setOnClickListener(new ResponderEndClickListener(this));
        view.findViewById(R.id.responder_end_confirm_btn).setOnClickListener(new ResponderEndConfirmClickListener(this));
        view.findViewById(R.id.responder_again_btn).setOnClickListener(new ResponderToPublishClickListener(this));
        return view;
    }

    public void changeStatus(ResponderStatus status, String winnerName) {
        this.status = status;
        this.winnerName = winnerName;
        ((TextView) view.findViewById(R.id.responder_status_tv)).setText(status == ResponderStatus.RESULT ? winnerName : "");
    }

    public enum ResponderStatus { TO_PUBLISH, PUBLISHING, RESULT }
}
