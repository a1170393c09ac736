package app.core.viewmodel.global;

import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel$4;

import e.n.b.q_2;

import java.util.List;
import java.util.Objects;

import u.a.c0.o;

public final class TutorGroupFunction implements o {

    public final LPGlobalViewModel viewModel;

    public TutorGroupFunction(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        LPJsonModel jsonModel = (LPJsonModel) obj;
        // A null view model throws NullPointerException here, before the data is read.
        Objects.requireNonNull(viewModel);
        // Reads the same "tutor_group" key that TutorGroupPredicate checks.
        q_2 tutorGroup = jsonModel.data.u("tutor_group");
        // Builds a List of the type held by LPGlobalViewModel$4.
        return (List) LPJsonUtils.gson.c(tutorGroup, new LPGlobalViewModel$4(viewModel).getType());
    }
}
