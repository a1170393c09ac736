/*
 * A canvas whose view b is a LorrazoViewRenderer, a SurfaceView drawn inside container. a() builds
 * the renderer and ties its window attach and detach to posted AttachRendererTask and
 * ReleaseRendererTask runs. The mirror, scaling and z-order overrides post their changes through
 * c, so they take effect after the call returns.
 */
package app.boom.rtc.room;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.RendererCommon;

import org.boom.webrtc.sdk.LorrazoViewRenderer;
import org.brtc.sdk.BRTCCanvas;

import app.rtc.VideoRenderMode;

public class VideoCanvas extends BRTCCanvas {
    public FrameLayout container;
    /**
     * Set when the attach task is posted and cleared when the release is posted, so each attach
     * pairs with at most one release.
     */
    public boolean attached = false;

    public VideoCanvas(Context ctx) {
        super(ctx);
    }

    @Override
    public void a() {
        // Each call replaces b with a new renderer, and only that new renderer gets this listener.
        b = new LorrazoViewRenderer(a);
        LorrazoViewRenderer renderer = (LorrazoViewRenderer) b;
        renderer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!attached) {
                    LorrazoViewRenderer current = (LorrazoViewRenderer) b;
                    c.post(new AttachRendererTask(VideoCanvas.this, current));
                    attached = true;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The release is posted with the renderer being detached, so a later call
                // to a() that replaces b does not release the new one.
                if (attached) {
                    LorrazoViewRenderer current = (LorrazoViewRenderer) v;
                    c.post(new ReleaseRendererTask(VideoCanvas.this, current));
                    attached = false;
                }
            }
        });
        // The new renderer starts unmirrored and gets the stored mode f.
        b(false, false);
        c(f);
    }


    @Override
    public void b(final boolean canvasMirror, final boolean canvasMirrorVertically) {
        // b is read at call time, so the posted change targets that renderer even if a() replaces
        // b before the post runs.
        LorrazoViewRenderer viewRenderer = (LorrazoViewRenderer) b;
        final LorrazoViewRenderer renderer = viewRenderer;
        c.post(new Runnable() {
            @Override
            public void run() {
                renderer.setMirror(canvasMirror);
                renderer.setMirrorVertically(canvasMirrorVertically);
                renderer.requestLayout();
            }
        });
    }

    @Override
    public void c(final VideoRenderMode mode) {
        // Without a container the mode is not applied, now or later.
        if (container == null)
            return;
        LorrazoViewRenderer viewRenderer = (LorrazoViewRenderer) b;
        final LorrazoViewRenderer renderer = viewRenderer;
        c.post(new Runnable() {
            @Override
            public void run() {
                // the mode with ordinal 1 fills the view, every other mode fits it
                renderer.setScalingType(mode.ordinal() == 1 ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                renderer.requestLayout();
            }
        });
    }

    @Override
    public void d(boolean set) {
        c.post(new Runnable() {
            @Override
            public void run() {
                // Unlike b and c, this reads b when the post runs, and container must be set by
                // then. setZOrderMediaOverlay only takes effect before a SurfaceView is attached,
                // so the view is removed and re-added. If container is on screen, that also fires
                // the detach and attach listeners from a().
                SurfaceView view = (LorrazoViewRenderer) b;
                view.setZOrderMediaOverlay(set);
                container.removeAllViews();
                container.addView(view, view.getLayoutParams());
            }
        });
    }

}
