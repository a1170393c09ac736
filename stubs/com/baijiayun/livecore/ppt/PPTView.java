// Stand-in for the live-class SDK's document view: keeps its modes in memory, renders nothing (not served by any registry).
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import app.core.ppt.PptCanvasModeConsumer;
import app.core.ppt.PptErrorConsumer;
import app.core.ppt.RemarkInfoNotNullPredicate;
import app.core.ppt.playmode.PlayModeJsonFunction;
import app.core.ppt.playmode.PlayModeNotNullPredicate;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.ppt.photoview.OnViewTapListener;
import com.baijiayun.livecore.ppt.whiteboard.Whiteboard;
import io.reactivex.disposables.CompositeDisposable;

public class PPTView extends FrameLayout {
    public static int staticState;
    public boolean canvasMode;
    public boolean animPPTEnable = true;
    public int animReloads;

    public PPTView(Context context) { super(context); }

    public void setPPTCanvasMode(boolean canvasMode) { this.canvasMode = canvasMode; }
    public void setAnimPPTEnable(boolean enable) { animPPTEnable = enable; }
    public void reloadAnimPPT() { animReloads++; }

    // the room's pushes and the view's own callbacks
    public LPRemarkInfoModel remarkInfo;
    public String h5PlayModeJson;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OnViewTapListener onViewTapListener;
    private Whiteboard.OnShapeSelectedListener onShapeSelectedListener;
    private OnAnimPPTLoadErrorListener onAnimPPTLoadErrorListener;
    private final GestureDetector tapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) { return true; }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onViewTapListener != null) onViewTapListener.onViewTap(PPTView.this, e.getX(), e.getY());
            return true;
        }
    });

    /** Follows the room: a revoked painter right, the page remarks and the H5 play modes. */
    public void attachLiveRoom(LiveRoom room) {
        disposables.add(room.getObservableOfAdminAuth().subscribe(new PptCanvasModeConsumer(this), PptErrorConsumer.INSTANCE));
        disposables.add(room.getObservableOfRemarkInfo().filter(RemarkInfoNotNullPredicate.INSTANCE)
                .subscribe(model -> remarkInfo = (LPRemarkInfoModel) model, PptErrorConsumer.INSTANCE));
        disposables.add(room.getObservableOfH5PlayModeChange().filter(PlayModeNotNullPredicate.INSTANCE)
                .map(PlayModeJsonFunction.INSTANCE).subscribe(json -> h5PlayModeJson = (String) json, PptErrorConsumer.INSTANCE));
    }

    public void destroy() { disposables.clear(); }

    public void setOnViewTapListener(OnViewTapListener listener) { onViewTapListener = listener; }
    public void setOnShapeSelectedListener(Whiteboard.OnShapeSelectedListener listener) { onShapeSelectedListener = listener; }
    public void setOnAnimPPTLoadErrorListener(OnAnimPPTLoadErrorListener listener) { onAnimPPTLoadErrorListener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return tapDetector.onTouchEvent(event); }

    /** A shape on the page is selected or let go, as a touch on the whiteboard does. */
    public void selectShape(boolean selected) {
        if (onShapeSelectedListener != null) onShapeSelectedListener.onShapeSelected(selected);
    }

    /** The animated page failed to load. */
    public void onAnimPPTLoadError(int code, String message) {
        if (onAnimPPTLoadErrorListener != null) onAnimPPTLoadErrorListener.onAnimPPTLoadError(code, message);
    }

    public interface OnAnimPPTLoadErrorListener {
        void onAnimPPTLoadError(int code, String message);
    }
}
