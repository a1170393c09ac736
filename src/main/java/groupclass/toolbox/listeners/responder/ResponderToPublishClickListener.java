/*
 * Click handler that returns the responder window to its TO_PUBLISH status and passes an empty
 * string as the second argument to changeStatus.
 */
package groupclass.toolbox.listeners.responder;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.responder.ResponderWindow;

import java.util.Objects;

public final class ResponderToPublishClickListener implements View.OnClickListener {
    public final ResponderWindow responderWindow;

    @Override
    public final void onClick(View view) {
        ResponderWindow responderWindow = this.responderWindow;
        // Throws NullPointerException at once if the listener was built without a window.
        Objects.requireNonNull(responderWindow);
        responderWindow.changeStatus(ResponderWindow.ResponderStatus.TO_PUBLISH, "");
    }

    public ResponderToPublishClickListener(ResponderWindow responderWindow) {
        this.responderWindow = responderWindow;
    }
}
