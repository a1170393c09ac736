/*
 * Identity mapper that casts each item to a shape-delete model, so an item of any other type fails
 * with ClassCastException.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeDelModel;

import io.reactivex.functions.Function;

public final class ShapeDelCastFunction implements Function {

    public static final ShapeDelCastFunction INSTANCE = new ShapeDelCastFunction();

    public ShapeDelCastFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (LPResRoomShapeDelModel) obj;
    }
}
