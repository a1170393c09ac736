/*
 * Single-address player screen that reads the mediaUrl extra and hands it to the player view. The
 * player follows the activity's lifecycle and reports back and full-screen events here. Entering
 * full screen switches to landscape and sets the window's full-screen flag; leaving full screen
 * restores portrait and clears the flag.
 */
package com.weldania.ui.video;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.student.R;

import app.base.activity.BaseActivity;
import app.databinding.VodBaseBinding;
import video.player.listener.PlayerEventListener;

/** Plays the media address a web page hands over (`AndroidInterface.play`: `mediaUrl`), full size in the player. */
@Route(path = "/activity/video/media")
public final class MediaActivity extends BaseActivity<VodBaseBinding> implements PlayerEventListener {
    public static final String MEDIA_URL = "mediaUrl";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_media;
    }

    @Override
    public boolean keepScreenOn() {
        return true;
    }

    @Override
    public void initialize() {
        getLifecycle().addObserver(getBinding().player);
        getBinding().player.addEventListener(this);
        // A missing extra hands null to the player.
        getBinding().player.play(this, getIntent().getStringExtra(MEDIA_URL));
    }

    @Override
    public void playerBack() {
        onBackPressed();
    }

    @Override
    public void isFull(boolean full) {
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (full) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back leaves full screen first.
        if (getBinding().player.isFullScreen()) {
            getBinding().player.setFullScreen(false);
            // Called after setFullScreen(false) so the orientation and window flag follow the
            // player back out of full screen.
            isFull(false);
        } else {
            super.onBackPressed();
        }
    }
}
