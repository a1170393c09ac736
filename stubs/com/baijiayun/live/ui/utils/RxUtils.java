// Stand-in for the live UI library's Rx helpers: a click observable built from the project's click listener and canceller (not served by any registry).
package com.baijiayun.live.ui.utils;

import android.view.View;
import app.ui.rxclick.ViewClickDisposable;
import app.ui.rxclick.ViewClickListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class RxUtils {
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public static class ViewClickOnSubscribe implements ObservableOnSubscribe<Integer> {
        public final View view;

        public ViewClickOnSubscribe(View view) { this.view = view; }

        @Override
        public void subscribe(ObservableEmitter<Integer> emitter) {
            view.setOnClickListener(new ViewClickListener(this, emitter));
            emitter.setCancellable(new ViewClickDisposable(this));
        }
    }
}
