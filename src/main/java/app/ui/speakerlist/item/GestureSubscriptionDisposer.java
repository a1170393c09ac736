/*
 * RxJava consumer that disposes the detector's subscriptionOfClickable through RxUtils.dispose on
 * each emission; the emitted value is ignored, so only the timing of the emission matters.
 */
package app.ui.speakerlist.item;

import com.baijiayun.live.ui.speakerlist.item.BaseSwitchItem;
import com.baijiayun.live.ui.utils.RxUtils;

import io.reactivex.functions.Consumer;

public final class GestureSubscriptionDisposer implements Consumer {
    public final BaseSwitchItem.ClickGestureDetector detector;

    public GestureSubscriptionDisposer(BaseSwitchItem.ClickGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void accept(Object it) {
        RxUtils.dispose(this.detector.subscriptionOfClickable);
    }
}
