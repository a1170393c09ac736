// Stand-in for the live UI library's red packet publish window (not served by any registry).
package com.baijiayun.liveuibase.toolbox.redpacket;

import android.content.Context;
import com.baijiayun.liveuibase.base.BaseWindow;

public class RedPacketPublishWindow extends BaseWindow {
    public RedPacketPublishWindow(Context context) { super(context); }
}
