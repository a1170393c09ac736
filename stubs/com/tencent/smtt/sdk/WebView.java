// Stand-in for the X5 browser kernel's web view: the platform WebView (not served by any registry).
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) { super(context); }

    public WebView(Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
