// Stand-in for the live-class SDK's global view model: keeps state in memory (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;

public class LPGlobalViewModel extends LPBaseViewModel {
    public boolean launched;
    public boolean postLaunched;
    public LPConstants.CloudRecordStatus cloudRecordStatus = LPConstants.CloudRecordStatus.Stopped;

    public LPGlobalViewModel(LPSDKContext sdkContext) { super(sdkContext); }

    public void onRoomLaunchSuccess() { launched = true; }
    public void onPostRoomLaunchSuccess() { postLaunched = true; }
    public void requestCloudRecord(LPConstants.CloudRecordStatus status) { cloudRecordStatus = status; }
}
