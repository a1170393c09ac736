// Stand-in for the group-class UI library's dialog base: inflates getLayout() and applies setWindowParams (not served by any registry).
package com.baijiayun.groupclassui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    public abstract int getLayout();

    public abstract void initView(View view);

    public void setWindowParams(WindowManager.LayoutParams windowParams) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        initView(view);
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
}
