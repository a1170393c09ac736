/*
 * Click handler that calls requestAnswerRacerEnd with false on the live room's toolbox view model.
 * It is the only responder handler in this package that passes false.
 */
package groupclass.toolbox.listeners.responder;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;

public final class ResponderStopClickListener implements View.OnClickListener {
    public final ResponderWindow responderWindow;

    @Override
    public final void onClick(View view) {
        responderWindow.iRouter.getLiveRoom().getToolBoxVM().requestAnswerRacerEnd(false);
    }

    public ResponderStopClickListener(ResponderWindow responderWindow) {
        this.responderWindow = responderWindow;
    }
}
