// Stand-in for the live-class SDK's user-list type token (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPUserModel;
import com.google.gson.reflect.TypeToken;
import java.util.List;

public class LPGlobalViewModel$3 extends TypeToken<List<LPUserModel>> {
    public LPGlobalViewModel$3(LPGlobalViewModel viewModel) { }
}
