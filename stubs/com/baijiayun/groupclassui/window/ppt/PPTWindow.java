// Stand-in for the group-class UI library's document window (not served by any registry).
package com.baijiayun.groupclassui.window.ppt;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.groupclass.ui.ppt.HasPlayModePredicate;
import app.groupclass.ui.ppt.PPTBringToFrontListener;
import app.groupclass.ui.ppt.PPTCloseClickListener;
import app.groupclass.ui.ppt.PPTShapeSelectedListener;
import app.groupclass.ui.ppt.PPTTapListener;
import app.groupclass.ui.ppt.RemoveViewRunnable;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.ppt.PPTView;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;

public class PPTWindow extends BaseWindow {
    public final String id;
    public PPTView pptView;
    public RelativeLayout rlContentContainer;
    public List<Object> playModes;
    public int definitionReloads;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PPTWindow(Context context, IRouter iRouter, String id) {
        super(context, iRouter);
        this.id = id;
        rlContentContainer = (RelativeLayout) $.id(R.id.window_ppt_content).view();
        pptView = new PPTView(context);
        rlContentContainer.addView(pptView);
        pptView.setOnViewTapListener(new PPTTapListener(this));
        pptView.setOnShapeSelectedListener(new PPTShapeSelectedListener(this));
        pptView.setOnAnimPPTLoadErrorListener(new PPTWindow$3(this));
        pptView.attachLiveRoom(iRouter.getLiveRoom());
        $.id(R.id.window_ppt_close).view().setOnClickListener(new PPTCloseClickListener(this));
        OnSingleTapListener bringToFront = new PPTBringToFrontListener(this);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                bringToFront.onSingleTapUp(e);
                return true;
            }
        });
        // a tap anywhere in the window, the page included, brings it to front
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        pptView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
        disposables.add(iRouter.getLiveRoom().getObservableOfH5PlayModeChange().filter(HasPlayModePredicate.INSTANCE)
                .subscribe(model -> playModes = ((LPResH5PlayModeChangeModel) model).getPlayModeModels()));
        // a new definition reloads the page under a cover that is taken away once the reload is queued
        disposables.add(iRouter.<Boolean>getSubjectByKey(EventKey.UpdatePPTView).subscribe(original -> {
            ImageView cover = new ImageView(context);
            rlContentContainer.addView(cover);
            definitionReloads++;
            rlContentContainer.post(new RemoveViewRunnable(this, cover));
        }));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_ppt, null); }

    public String getId() { return id; }

    public void destroy() {
        disposables.clear();
        pptView.destroy();
    }

    public static class Tuple {
        public String docId;
        public String action;
        public int width;
        public int height;
        public boolean closeAll;

        public Tuple(String docId) { this.docId = docId; }

        public Tuple(String docId, boolean closeAll) {
            this.docId = docId;
            this.closeAll = closeAll;
        }

        public Tuple(String docId, String action, int width, int height) {
            this.docId = docId;
            this.action = action;
            this.width = width;
            this.height = height;
        }
    }
}
