package com.daltedex.common.web.js;

import android.webkit.JavascriptInterface;

import e.f.a.a.d.a;

import m.y.c.j;

/**
 * js调用play传入播放url，打开播放界面
 */
public final class AndroidInterface {
    /**
     * Called from page JavaScript on a WebView background thread.
     */
    @JavascriptInterface
    public final void play(String url){
        j.e(url, "url");
        a.b().a("/activity/video/media").withString("mediaUrl", url).navigation();
    }
}
