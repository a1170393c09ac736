// Stand-in for the live UI library's web page dialog: closing asks first (not served by any registry).
package com.baijiayun.live.ui.toolbox.custom_webpage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.ui.toolbox.webpage.WebViewCloseClickListener;
import app.ui.toolbox.webpage.WebViewDialogDismissListener;
import com.baijiayun.live.ui.R;

public class BaseWebViewDialogFragment extends DialogFragment {
    public static int CLASS_CONSTANT;

    public void closeDialogFragment() { dismissAllowingStateLoss(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_close, container, false);
        view.findViewById(R.id.live_dialog_close_btn).setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setMessage("确定关闭网页吗？")
                .setPositiveButton(android.R.string.ok, new WebViewCloseClickListener(this))
                .setNegativeButton(android.R.string.cancel, WebViewDialogDismissListener.INSTANCE).show());
        return view;
    }
}
