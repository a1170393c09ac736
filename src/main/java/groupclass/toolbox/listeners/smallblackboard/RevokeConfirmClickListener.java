/*
 * Click handler that asks the user to confirm a revoke by showing a dialog with the
 * sbb_revoke_hint text over the small blackboard window.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardDialogUtil;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class RevokeConfirmClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        SmallBlackboardWindow smallBlackboardWindow = this.smallBlackboardWindow;
        // This handler reads the window's view field directly, where the close handlers call
        // getView(). The dialog's result goes to onRevokeConfirm, which decides what follows.
        SmallBlackboardDialogUtil.showDialog(smallBlackboardWindow.view, smallBlackboardWindow.getString(R.string.sbb_revoke_hint), result -> smallBlackboardWindow.onRevokeConfirm(result));
    }

    public RevokeConfirmClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
