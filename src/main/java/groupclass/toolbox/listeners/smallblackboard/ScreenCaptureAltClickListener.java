/*
 * Click handler that saves an image of the small blackboard window's view into the shared external
 * Pictures directory. It then shows the capture tip over that same view.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.os.Environment;
import android.view.View;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardDialogUtil;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.baijiayun.liveuibase.utils.BaseUIUtils;

public final class ScreenCaptureAltClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        BaseWindow window = this.smallBlackboardWindow;
        // The capture and the tip both use getView(), so the tip appears on the same view that was
        // saved. The tip is shown only after the save call returns.
        BaseUIUtils.saveViewCapture(window.getView(),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        SmallBlackboardDialogUtil.showTips(window.getView(), window.getString(R.string.sbb_capture_tip), 3);
    }

    public ScreenCaptureAltClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
