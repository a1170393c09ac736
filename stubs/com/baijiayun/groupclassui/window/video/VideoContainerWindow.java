// Stand-in for the group-class UI library's seat holding a video tile: keeps which tile it holds and its buttons' state; its touch and back button carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.GestureDetectorCompat;
import app.cytara.listeners.GestureTouchListener;
import app.cytara.listeners.RemoveBlackboardClickListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.welnetro.student.R;

public class VideoContainerWindow extends BaseWindow {
    public VideoWindow videoWindow;
    public boolean joinedBlackboard;
    public boolean resumeButtonShown;
    public boolean placeholderShown;

    public VideoContainerWindow(Context context, IRouter iRouter, VideoWindow videoWindow) {
        super(context, iRouter);
        this.videoWindow = videoWindow;
        GestureListener gestureListener = new GestureListener();
        view.setOnTouchListener(new GestureTouchListener(this, gestureListener, new GestureDetectorCompat(context, gestureListener)));
        $.id(R.id.window_video_container_back_tv).view().setOnClickListener(new RemoveBlackboardClickListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_video_container, null); }

    public VideoWindow getVideoWindow() { return videoWindow; }
    public IMediaModel getMediaModel() { return videoWindow.mediaModel; }
    public boolean isJoinedBlackboard() { return joinedBlackboard; }
    public void showResumeButton() { resumeButtonShown = true; }
    public void hideResumeButton() { resumeButtonShown = false; }
    public void showPlaceholder() { placeholderShown = true; }

    public void backToSeat(VideoWindow window) {
        videoWindow = window;
        joinedBlackboard = false;
        placeholderShown = false;
    }

    public void handleGestureTouch(GestureListener listener, GestureDetectorCompat detector, View v, MotionEvent event) {
        detector.onTouchEvent(event);
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    }
}
