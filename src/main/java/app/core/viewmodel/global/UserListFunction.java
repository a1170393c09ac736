/*
 * Deserializes the "user_list" member of each JSON message's data into a List, using the shared
 * Gson instance and the element type taken from a type token built on the view model.
 */
package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel$3;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class UserListFunction implements Function {

    public final LPGlobalViewModel viewModel;

    public UserListFunction(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        LPJsonModel jsonModel = (LPJsonModel) obj;
        Objects.requireNonNull(viewModel);
        // Presence is not checked: an absent member gives null from get, and Gson's fromJson
        // returns null for a null tree, so the mapped result is then null.
        return (List) LPJsonUtils.gson.fromJson(jsonModel.data.get("user_list"), new LPGlobalViewModel$3(viewModel).getType());
    }
}
