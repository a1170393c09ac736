// Stand-in for the live-class SDK's tutor-group type token (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.google.gson.reflect.TypeToken;
import java.util.List;

public class LPGlobalViewModel$4 extends TypeToken<List<LPStudyRoomTutorModel>> {
    public LPGlobalViewModel$4(LPGlobalViewModel viewModel) { }
}
