// Stand-in for the group-class UI library's blackboard window (not served by any registry).
package com.baijiayun.groupclassui.window.blackboard;

import android.content.Context;
import android.view.ViewGroup;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import groupclass.window.blackboard.ShapeAllUpdateRunnable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;

public class BlackImageWindow extends BaseWindow {
    public WhiteboardView whiteboardView;
    public final Disposable shapeAllDisposable;

    public BlackImageWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        whiteboardView = new WhiteboardView(context);
        // the room's full shape list is drawn on the whiteboard on its own thread
        ((ViewGroup) view).addView(whiteboardView);
        BlackImageWindow$1 listener = new BlackImageWindow$1(this);
        shapeAllDisposable = iRouter.getLiveRoom().getObservableOfShapeAll().subscribe(model -> whiteboardView.post(
                new ShapeAllUpdateRunnable(new BlackImageWindow$1$2(listener), new ArrayList<LPShapeModel>(model.shapeList), model)));
    }

    public WhiteboardView getWhiteboardView() { return whiteboardView; }
}
