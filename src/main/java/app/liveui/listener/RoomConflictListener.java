/*
 * Handles a room-entry conflict by showing a confirm dialog that names the other end type. The end
 * type's ordinal picks a fixed display label, with ordinals 0 and 2 sharing one label, and any
 * other ordinal falls back to the enum constant's name. The text is the host context's conflict
 * string formatted with that label, while the dialog itself is built on the context passed to the
 * callback. Pressing the positive button runs the exit callback through
 * RoomExitDialogClickListener.
 */
package app.liveui.listener;

import android.content.Context;

import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.liveuibase.LiveCameraWithUI;
import com.baijiayun.liveuibase.R;

public final class RoomConflictListener implements LiveCameraWithUI.RoomEnterConflictListener {
    public final Context hostContext;

    public RoomConflictListener(Context hostContext) {
        this.hostContext = hostContext;
    }

    /**
     * 多端登录，登录冲突监听
     */
    @Override
    public final void onConflict(Context context, LPConstants.LPEndType lpEndType, LiveCameraWithUI.LPRoomExitCallback exit) {
        // Ordinals follow the declaration order of LPEndType
        String endName;
        switch (lpEndType.ordinal()) {
            case 0:
            case 2:
                endName = "PC\u7f51\u9875";
                break;
            case 1:
                endName = "PC\u5ba2\u6237";
                break;
            case 3:
                endName = "iOS";
                break;
            case 4:
                endName = "Android";
                break;
            case 5:
                endName = "MAC\u5ba2\u6237";
                break;
            default:
                endName = lpEndType.name();
                break;
        }
        new MaterialDialog.Builder(context)
                .content(String.format(hostContext.getString(R.string.base_live_login_conflict), endName))
                .positiveText(R.string.base_live_confirm)
                .canceledOnTouchOutside(false)
                .onPositive(new RoomExitDialogClickListener(exit))
                .show();
    }
}
