/*
 * Glide target for the splash image. Either outcome first switches the activity to the app theme.
 * A loaded drawable then goes into the binding's image view, and a failed load sets the splash
 * drawable as the window background instead.
 */
package app.chart;

import android.graphics.drawable.Drawable;

import app.databinding.ButtonImageBinding;

import com.welnetro.student.R;
import com.weldania.ui.SplashActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SplashImageTarget extends CustomTarget<Drawable> {
    public final SplashActivity activity;

    public SplashImageTarget(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "resource");
        activity.setTheme(R.style.AppTheme);
        ((ButtonImageBinding) activity.getBinding()).image.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        activity.setTheme(R.style.AppTheme);
        activity.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.bg_splash));
    }

    /**
     * Clearing the request leaves the view and the window as they are.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
