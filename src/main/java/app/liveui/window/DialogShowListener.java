/*
 * Show listener that, once the dialog is displayed, clears its not-focusable window flag and
 * pushes the window's current attributes to the window manager, so the change applies to the shown
 * decor view.
 */
package app.liveui.window;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.baijiayun.liveuibase.base.BaseDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseDialogFragment fragment;

    public DialogShowListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Makes the shown dialog focusable again and applies the changed window attributes.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        try {
            // The work is skipped when there is no dialog, no activity, or a destroyed activity;
            // any exception from these window calls is swallowed, leaving the dialog as it was
            // shown.
            if (fragment.getDialog() != null && fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                fragment.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                ((WindowManager) fragment.getActivity().getSystemService("window"))
                        .updateViewLayout(fragment.getDialog().getWindow().getDecorView(),
                                fragment.getDialog().getWindow().getAttributes());
            }
        } catch (Exception ignored) {
        }
    }
}
