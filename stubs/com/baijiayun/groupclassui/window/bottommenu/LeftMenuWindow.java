// Stand-in for the group-class UI library's left menu: keeps its speaker volume in memory (not served by any registry).
package com.baijiayun.groupclassui.window.bottommenu;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class LeftMenuWindow extends BaseWindow {
    public int speakerVolume = -1;

    public LeftMenuWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public static void handleSpeakerVolume(LeftMenuWindow window, boolean mute, int volume, boolean fromUser) {
        window.speakerVolume = mute ? 0 : volume;
    }
}
