/*
 * Click listener that closes the scan screen by finishing its activity, whichever view was
 * clicked.
 */
package ui.scan;

import android.view.View;

import com.baijiayun.liveuibase.zxing.ScanActivity;

public final class ScanCloseListener implements View.OnClickListener {
    public final ScanActivity activity;

    public ScanCloseListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
