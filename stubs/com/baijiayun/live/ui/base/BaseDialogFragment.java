// Stand-in for the live UI library's (classroom) dialog base: getLayoutId() under a close button, the window refreshed once shown (not served by any registry).
package com.baijiayun.live.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.live.fragment.dialog.DialogDismissListener;
import app.live.fragment.dialog.DialogShowListener;
import com.baijiayun.live.ui.R;

public class BaseDialogFragment extends DialogFragment {
    public int getLayoutId() { return 0; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_base, container, false);
        if (getLayoutId() != 0) inflater.inflate(getLayoutId(), view.findViewById(R.id.dialog_base_content), true);
        view.findViewById(R.id.dialog_base_close_btn).setOnClickListener(new DialogDismissListener(this));
        return view;
    }
}
