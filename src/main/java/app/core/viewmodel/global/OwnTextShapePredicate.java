package app.core.viewmodel.global;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPShapeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.viewmodels.impl.LPShapeViewModel;

import java.util.List;

import io.reactivex.functions.Predicate;

/**
 * Keeps the shape view model only to look up the current user's id on each test.
 */
public final class OwnTextShapePredicate implements Predicate {
    public final LPShapeViewModel viewModel;

    public OwnTextShapePredicate(LPShapeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Lets every shape update through except the current user's own ones,
     * which only pass when they consist of exactly one text shape.
     */
    @Override
    public final boolean test(Object obj) {
        LPResRoomShapeMultipleModel model = (LPResRoomShapeMultipleModel) obj;
        if (model.userId.equals(viewModel.getLPSDKContext().getCurrentUser().getUserId())) {
            List<LPShapeModel> shapeList = model.shapeList;
            // Null, empty or multi-shape lists fail, as does a single non-text shape; e.g. two
            // text shapes are dropped.
            if (shapeList == null || shapeList.size() != 1 || model.shapeList.get(0).name != LPConstants.ShapeType.Text) {
                return false;
            }
        }
        return true;
    }
}
