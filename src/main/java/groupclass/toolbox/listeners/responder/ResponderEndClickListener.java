/*
 * Click handler that tells the live room's toolbox view model to end the answer racer and passes
 * true. The stop handler in the same package passes false instead.
 */
package groupclass.toolbox.listeners.responder;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;

public final class ResponderEndClickListener implements View.OnClickListener {
    public final ResponderWindow responderWindow;

    @Override
    public final void onClick(View view) {
        responderWindow.iRouter.getLiveRoom().getToolBoxVM().requestAnswerRacerEnd(true);
    }

    public ResponderEndClickListener(ResponderWindow responderWindow) {
        this.responderWindow = responderWindow;
    }
}
