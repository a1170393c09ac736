/*
 * Click handler that emits a new PPTWindow.Tuple built from the window's id on the ClosePPTWindow
 * router subject, one tuple per click.
 */
package app.groupclass.ui.ppt;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;

public final class PPTCloseClickListener implements View.OnClickListener {
    public final PPTWindow window;

    public PPTCloseClickListener(PPTWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.ClosePPTWindow).onNext(new PPTWindow.Tuple(this.window.getId()));
    }
}
