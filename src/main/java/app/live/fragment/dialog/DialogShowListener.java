/*
 * When the dialog appears, clears a window flag on the fragment's dialog. It then pushes the
 * window's current attributes to the window manager, so the change applies to the window that is
 * already shown.
 */
package app.live.fragment.dialog;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.baijiayun.live.ui.base.BaseDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseDialogFragment fragment;

    public DialogShowListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Any exception from the update is caught and dropped, so a failure leaves the dialog
        // shown with its old flags.
        try {
            BaseDialogFragment baseDialogFragment = this.fragment;
            // The work is skipped when the dialog is gone or the activity is missing or destroyed.
            if (baseDialogFragment.getDialog() != null && baseDialogFragment.getActivity() != null && !baseDialogFragment.getActivity().isDestroyed()) {
                baseDialogFragment.getDialog().getWindow().clearFlags(8);
                WindowManager windowManager = (WindowManager) baseDialogFragment.getActivity().getSystemService("window");
                windowManager.updateViewLayout(baseDialogFragment.getDialog().getWindow().getDecorView(), baseDialogFragment.getDialog().getWindow().getAttributes());
            }
        } catch (Exception e) {
        }
    }
}
