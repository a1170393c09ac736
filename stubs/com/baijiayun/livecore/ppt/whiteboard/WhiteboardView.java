// Stand-in for the live-class SDK's whiteboard view: keeps its shapes in memory, draws nothing (not served by any registry).
package com.baijiayun.livecore.ppt.whiteboard;

import android.content.Context;
import android.widget.FrameLayout;
import app.core.ppt.whiteboard.DoodleShapeIndexComparator;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;
import java.util.ArrayList;
import java.util.List;

public class WhiteboardView extends FrameLayout {
    public static int staticState;
    public final List<LPShapeModel> shapes = new ArrayList<>();
    public final List<LPUploadDocModel> bitmapShapes = new ArrayList<>();
    public int lastBitmapScrollY;

    public WhiteboardView(Context context) { super(context); }

    public void onShapeAll(List<LPShapeModel> all) {
        shapes.clear();
        shapes.addAll(all);
    }

    public void sendBitmapShape(LPUploadDocModel model, int scrollY) {
        bitmapShapes.add(model);
        lastBitmapScrollY = scrollY;
    }

    // shape selection: the whiteboard tells its listener when a shape is selected or released
    public Whiteboard.OnShapeSelectedListener onShapeSelectedListener;

    public void setOnShapeSelectedListener(Whiteboard.OnShapeSelectedListener listener) { onShapeSelectedListener = listener; }

    public void setShapeSelected(boolean selected) {
        if (onShapeSelectedListener != null) onShapeSelectedListener.onShapeSelected(selected);
    }

    // doodles in drawing order
    public final List<DoodleShape> doodleShapes = new ArrayList<>();

    /** Adds a doodle and keeps the list in drawing order, lowest index first. */
    @SuppressWarnings("unchecked")
    public void addDoodleShape(DoodleShape shape) {
        doodleShapes.add(shape);
        doodleShapes.sort(DoodleShapeIndexComparator.INSTANCE);
    }
}
