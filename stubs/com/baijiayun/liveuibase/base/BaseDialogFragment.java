// Stand-in for the live UI library's dialog base: inflates getLayoutId(), applies setWindowParams and refreshes the window once shown (not served by any registry).
package com.baijiayun.liveuibase.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import app.liveui.window.DialogShowListener;

public class BaseDialogFragment extends DialogFragment {
    public int getLayoutId() { return 0; }

    public void init(Bundle arguments, Bundle savedInstanceState) { }

    public boolean hasWindowAnim() { return true; }

    public void setWindowParams(WindowManager.LayoutParams windowParams) { }

    public void hideTitleBar() {
        if (getDialog() != null) getDialog().setTitle(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        init(getArguments(), savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            setWindowParams(params);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }
}
