// Stand-in for the live UI library's speaker tile base (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

public class BaseSwitchItem {
    public static class ClickGestureDetector {
        public io.reactivex.disposables.Disposable subscriptionOfClickable;
    }
}
