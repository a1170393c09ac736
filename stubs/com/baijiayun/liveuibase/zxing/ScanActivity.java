// Stand-in for the live UI library's QR scan screen (no camera): its close button, and a dialog telling that no camera can be opened (not served by any registry).
package com.baijiayun.liveuibase.zxing;

import android.app.Activity;
import android.os.Bundle;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.liveuibase.R;
import ui.scan.DismissCallback;
import ui.scan.ScanCloseListener;

public class ScanActivity extends Activity {
    public MaterialDialog cameraDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uibase_activity_scan);
        findViewById(R.id.scan_close).setOnClickListener(new ScanCloseListener(this));
        cameraDialog = new MaterialDialog.Builder(this).content("无法打开相机").positiveText(android.R.string.ok)
                .onPositive(DismissCallback.INSTANCE).show();
    }
}
