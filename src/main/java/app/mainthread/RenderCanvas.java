/*
 * A render view that keeps its own copy of the view options, render mode and mirror flag, and
 * forwards each change to a delegate canvas once one is attached. Settings made before setDelegate
 * are not lost, because setDelegate replays all three onto the new delegate. createContainer
 * supplies a centered FrameLayout that fills its parent as the view.
 */
package app.mainthread;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.brtc.sdk.BRTCCanvas;

import app.rtc.VideoRenderMode;

/**
 * Video 渲染 View
 */
public class RenderCanvas extends BRTCCanvas {

    public BRTCCanvas delegate = null;
    public boolean pendingMirror = false;

    public RenderCanvas(Context context) {
        super(context);
    }

    @Override
    public void createContainer() {
        view = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER);
        view.setLayoutParams(params);
    }

    @Override
    public void setViewOptions(boolean at, boolean whenReady) {
        primaryOption = at;
        secondaryOption = whenReady;
        if (delegate != null) {
            delegate.setViewOptions(at, whenReady);
        }
    }

    @Override
    public void setRenderMode(VideoRenderMode scale) {
        renderMode = scale;
        if (delegate != null) {
            delegate.setRenderMode(scale);
        }
    }

    @Override
    public void setMirror(boolean when) {
        // pendingMirror always holds the latest value, so a later setDelegate
        // replays the current mirror setting.
        if (delegate != null) {
            pendingMirror = when;
            delegate.setMirror(when);
        } else {
            pendingMirror = when;
        }
    }

    /**
     * The delegate must be non-null, since it is called right away. A later call replaces the
     * previous delegate without undoing what was already sent to it.
     */
    public void setDelegate(BRTCCanvas delegate) {
        this.delegate = delegate;
        delegate.setViewOptions(primaryOption, secondaryOption);
        delegate.setRenderMode(renderMode);
        delegate.setMirror(pendingMirror);
    }
}
