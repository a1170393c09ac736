// Stand-in for the live-class SDK's view model base (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPBaseViewModel {
    public final LPSDKContext sdkContext;

    public LPBaseViewModel(LPSDKContext sdkContext) { this.sdkContext = sdkContext; }

    public LPSDKContext getLPSDKContext() { return sdkContext; }
}
