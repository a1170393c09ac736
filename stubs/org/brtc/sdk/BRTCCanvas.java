// Stands for the BRTC SDK's video canvas: a view made on construction, its options and render mode, a main-thread handler.
package org.brtc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.rtc.VideoRenderMode;

public abstract class BRTCCanvas {
    public final Context context;
    public View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean primaryOption;
    public boolean secondaryOption;
    public VideoRenderMode renderMode = VideoRenderMode.BRTCVideoRenderModeFit;

    public BRTCCanvas(Context context) {
        this.context = context;
        createContainer();
    }

    public abstract void createContainer();

    public abstract void setViewOptions(boolean primary, boolean secondary);

    public abstract void setRenderMode(VideoRenderMode mode);

    public abstract void setMirror(boolean mirror);
}
