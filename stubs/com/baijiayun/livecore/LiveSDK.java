// Stand-in for the live-class SDK's entry (not served by any registry).
package com.baijiayun.livecore;

import com.baijiayun.livecore.context.LPConstants;

public class LiveSDK {
    public static LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;
}
