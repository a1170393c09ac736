/*
 * Object exposed to page JavaScript whose play call opens the media screen with the given URL.
 */
package com.daltedex.common.web.js;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * js调用play传入播放url，打开播放界面
 */
public final class AndroidInterface {
    /**
     * Without this annotation the method is not callable from JavaScript.
     */
    @JavascriptInterface
    public final void play(String url){
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL travels to the route under the extra key mediaUrl.
        ARouter.getInstance().build("/activity/video/media").withString("mediaUrl", url).navigation();
    }
}
