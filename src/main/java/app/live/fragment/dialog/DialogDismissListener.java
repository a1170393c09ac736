/*
 * Dismisses the given dialog fragment on a view click, allowing state loss. This lets any view in
 * a BaseDialogFragment serve as a close control.
 */
package app.live.fragment.dialog;

import android.view.View;

import com.baijiayun.live.ui.base.BaseDialogFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final BaseDialogFragment fragment;

    public DialogDismissListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
    }
}
