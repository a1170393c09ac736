// Stand-in for the live UI library's checkable image view (not served by any registry).
package com.baijiayun.liveuibase.widgets.common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class CheckImageView extends AppCompatImageView {
    private boolean checked;
    private OnCheckedChangeListener listener;

    public CheckImageView(Context context) { super(context); }
    public CheckImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        setSelected(checked);
        if (listener != null) listener.onCheckedChanged(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) { this.listener = listener; }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }
}
