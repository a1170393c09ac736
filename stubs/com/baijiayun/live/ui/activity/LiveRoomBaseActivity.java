// Stand-in for the live UI library's room activity base: enters its room (a login conflict asks, confirming finishes) and posts its toasts (not served by any registry).
package com.baijiayun.live.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.live.toast.ToastRunnable;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.context.LiveRoom;
import com.welnetro.student.R;
import io.reactivex.disposables.CompositeDisposable;

public class LiveRoomBaseActivity extends AppCompatActivity {
    // the room screens read their colours from the live theme attributes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        super.onCreate(savedInstanceState);
    }

    // the room and its toasts
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void enterRoom(LiveRoom room) {
        disposables.add(LiveSDKWithUI.enterRoom(this, room, new LiveSDKWithUI.LPRoomExitCallback() {
            @Override
            public void exit() { finish(); }

            @Override
            public void cancel() { }
        }));
    }

    // a toast posted now shows later, unless the activity is gone by then
    public void showMessage(String message) { new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message)); }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
