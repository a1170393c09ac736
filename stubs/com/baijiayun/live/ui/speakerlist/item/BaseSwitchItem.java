// Stand-in for the live UI library's speaker tile base: a tile view whose taps go through a gesture detector that takes one tap a second (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import app.ui.speakerlist.item.GestureSubscriptionDisposer;
import app.ui.speakerlist.item.GestureTouchListener;
import app.ui.speakerlist.item.IgnoreErrorConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.concurrent.TimeUnit;

public class BaseSwitchItem {
    public LinearLayout view;
    public ClickGestureDetector clickGestureDetector;

    public BaseSwitchItem() { }

    public BaseSwitchItem(Context context) {
        view = new LinearLayout(context);
        clickGestureDetector = new ClickGestureDetector();
        view.setOnTouchListener(new GestureTouchListener(new GestureDetector(context, clickGestureDetector)));
    }

    public static class ClickGestureDetector extends GestureDetector.SimpleOnGestureListener {
        public io.reactivex.disposables.Disposable subscriptionOfClickable;
        public int taps;

        @Override
        public boolean onDown(MotionEvent e) { return true; }

        /** A tap counts unless one was taken in the last second. */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (subscriptionOfClickable != null && !subscriptionOfClickable.isDisposed()) return true;
            taps++;
            subscriptionOfClickable = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new GestureSubscriptionDisposer(this), IgnoreErrorConsumer.INSTANCE);
            return true;
        }
    }
}
