/*
 * Shows a confirm-only dialog when room entry conflicts with a login on another end. The end type
 * becomes a device label, which is inserted into the conflict message, and confirming calls the
 * exit callback through ExitDialogListener. The message text is read from resourceContext, while
 * the dialog is built on the context passed to onConflict.
 */
package app.live.dialogs;

import android.content.Context;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder;

public final class ConflictDialogListener implements LiveSDKWithUI.RoomEnterConflictListener {
    public final Context resourceContext;

    public ConflictDialogListener(Context context) {
        this.resourceContext = context;
    }

    @Override // com.baijiayun.live.ui.LiveSDKWithUI.RoomEnterConflictListener
    public final void onConflict(Context context, LPConstants.LPEndType lPEndType, LiveSDKWithUI.LPRoomExitCallback lPRoomExitCallback) {
        // device label for the conflicting login, by end type ordinal
        String deviceType;
        // Labels go by ordinal position, so reordering the end type enum changes which label
        // appears. Ordinals 0 and 2 share a label, and any ordinal above 5 falls back to the
        // constant's name.
        switch (lPEndType.ordinal()) {
            case 0:
            case 2:
                deviceType = "PC\u7f51\u9875";
                break;
            case 1:
                deviceType = "PC\u5ba2\u6237";
                break;
            case 3:
                deviceType = "iOS";
                break;
            case 4:
                deviceType = "Android";
                break;
            case 5:
                deviceType = "MAC\u5ba2\u6237";
                break;
            default:
                deviceType = lPEndType.name();
                break;
        }
        // Outside touches do not close the dialog, which leaves the confirm button to trigger the
        // exit.
        new ThemeMaterialDialogBuilder(context).content(String.format(this.resourceContext.getString(R.string.live_login_conflict), deviceType)).positiveText(R.string.confirm).canceledOnTouchOutside(false).onPositive(new ExitDialogListener(lPRoomExitCallback)).show();
    }
}
