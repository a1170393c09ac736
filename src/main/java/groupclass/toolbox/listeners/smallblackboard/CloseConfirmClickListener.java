/*
 * Click handler that shows the close confirmation dialog, with the sbb_close_confirm text, over
 * the small blackboard window's view.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardDialogUtil;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class CloseConfirmClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        SmallBlackboardWindow smallBlackboardWindow = this.smallBlackboardWindow;
        // The user's answer reaches onCloseConfirm through the callback, so the window acts only
        // after the dialog returns. This listener closes nothing directly.
        SmallBlackboardDialogUtil.showDialog(smallBlackboardWindow.getView(), smallBlackboardWindow.getString(R.string.sbb_close_confirm),
                result -> smallBlackboardWindow.onCloseConfirm(result));
    }

    public CloseConfirmClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
