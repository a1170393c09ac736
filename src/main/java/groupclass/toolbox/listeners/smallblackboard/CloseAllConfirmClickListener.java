/*
 * Click handler that asks for confirmation before all small blackboard windows are closed. It
 * shows a dialog over the window's view with the close-all warning for the publish state.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardDialogUtil;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class CloseAllConfirmClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        SmallBlackboardWindow smallBlackboardWindow = this.smallBlackboardWindow;
        // The dialog's result goes back to onCloseAllConfirm, which decides what follows. This
        // listener closes nothing itself.
        SmallBlackboardDialogUtil.showDialog(smallBlackboardWindow.getView(), smallBlackboardWindow.getString(R.string.sbb_close_all_window_in_publish_status),
                result -> smallBlackboardWindow.onCloseAllConfirm(result));
    }

    public CloseAllConfirmClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
