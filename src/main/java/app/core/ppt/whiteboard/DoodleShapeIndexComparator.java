/*
 * Orders whiteboard doodle shapes by ascending index.
 */
package app.core.ppt.whiteboard;

import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;

import java.util.Comparator;

public final class DoodleShapeIndexComparator implements Comparator {

    public static final DoodleShapeIndexComparator INSTANCE = new DoodleShapeIndexComparator();

    public DoodleShapeIndexComparator() {
    }

    @Override
    public final int compare(Object obj, Object other) {
        DoodleShape doodleShape = (DoodleShape) obj;
        DoodleShape otherShape = (DoodleShape) other;
        // Reads the view's static state; the value is not used.
        int staticState = WhiteboardView.staticState;
        // Returns the index difference: shapes with indices 2 and 5 give -3, so index 2 sorts
        // first; equal indices compare as 0 and keep no set order between them.
        return doodleShape.index - otherShape.index;
    }
}
