/*
 * Identity mapper that casts each item to a single-shape model, passing it on unchanged; an item
 * of any other type fails with ClassCastException.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;

import io.reactivex.functions.Function;

public final class ShapeSingleCastFunction implements Function {

    public static final ShapeSingleCastFunction INSTANCE = new ShapeSingleCastFunction();

    public ShapeSingleCastFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (LPResRoomShapeSingleModel) obj;
    }
}
