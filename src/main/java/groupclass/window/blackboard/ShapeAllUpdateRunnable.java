/*
 * Applies a full set of shapes to the blackboard's whiteboard view when run. It draws only if that
 * view exists at run time and the collected list holds as many shapes as the response model.
 */
package groupclass.window.blackboard;

import com.baijiayun.groupclassui.window.blackboard.BlackImageWindow$1$2;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;

import java.util.ArrayList;

public final class ShapeAllUpdateRunnable implements Runnable {
    public final BlackImageWindow$1$2 blackImageWindow;
    public final ArrayList shapeList;
    public final LPResRoomShapeMultipleModel shapeMultipleModel;

    /**
     * Keeps both lists so their sizes can be compared when the runnable runs, not when it is
     * created.
     */
    public ShapeAllUpdateRunnable(BlackImageWindow$1$2 blackImageWindow$1$2, ArrayList arrayList, LPResRoomShapeMultipleModel lPResRoomShapeMultipleModel) {
        this.blackImageWindow = blackImageWindow$1$2;
        this.shapeList = arrayList;
        this.shapeMultipleModel = lPResRoomShapeMultipleModel;
    }

    @Override
    public final void run() {
        // Skips the update on a size mismatch: with 5 shapes in the model and 4 in the list,
        // onShapeAll is not called. The view is read through this$1.this$0 each time, so a view
        // cleared before running is caught.
        if (this.blackImageWindow.this$1.this$0.whiteboardView != null && this.shapeList.size() == this.shapeMultipleModel.shapeList.size()) {
            this.blackImageWindow.this$1.this$0.whiteboardView.onShapeAll(this.shapeList);
        }
    }
}
