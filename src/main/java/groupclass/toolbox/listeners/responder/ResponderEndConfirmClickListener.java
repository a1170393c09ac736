/*
 * Click handler with the same effect as the end handler: it calls requestAnswerRacerEnd(true) on
 * the live room's toolbox view model, reached through the responder window's router.
 */
package groupclass.toolbox.listeners.responder;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;

public final class ResponderEndConfirmClickListener implements View.OnClickListener {
    public final ResponderWindow responderWindow;

    @Override
    public final void onClick(View view) {
        responderWindow.iRouter.getLiveRoom().getToolBoxVM().requestAnswerRacerEnd(true);
    }

    public ResponderEndConfirmClickListener(ResponderWindow responderWindow) {
        this.responderWindow = responderWindow;
    }
}
