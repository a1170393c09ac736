/*
 * Takes the "tutor_group" member from each JSON message's data and deserializes it into a List
 * with the shared Gson instance, using the element type supplied by a type token built on the view
 * model.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel$4;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class TutorGroupFunction implements Function {

    public final LPGlobalViewModel viewModel;

    public TutorGroupFunction(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        LPJsonModel jsonModel = (LPJsonModel) obj;
        Objects.requireNonNull(viewModel);
        // JsonObject.get returns null when the member is absent, and Gson's fromJson returns null
        // for a null tree, so a message without "tutor_group" maps to null.
        JsonElement tutorGroup = jsonModel.data.get("tutor_group");
        return (List) LPJsonUtils.gson.fromJson(tutorGroup, new LPGlobalViewModel$4(viewModel).getType());
    }
}
