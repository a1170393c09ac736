// Stand-in for the live UI library's QR scan screen (no camera) (not served by any registry).
package com.baijiayun.liveuibase.zxing;

import android.app.Activity;

public class ScanActivity extends Activity {
}
