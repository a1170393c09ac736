// Stand-in for the live-class SDK's shape view model (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPShapeViewModel extends LPBaseViewModel {
    public LPShapeViewModel(LPSDKContext sdkContext) { super(sdkContext); }
}
