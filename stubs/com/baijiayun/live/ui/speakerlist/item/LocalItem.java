// Stand-in for the live UI library's local speaker tile: plain state (not served by any registry).
package com.baijiayun.live.ui.speakerlist.item;

import com.baijiayun.livecore.context.LiveRoom;

public class LocalItem extends BaseSwitchItem {
    public final LiveRoom liveRoom;
    public boolean attachVideoOnResume;
    public boolean attachAudioOnResume;
    public boolean enableLocalCamera;
    public String qrCodeUrl;

    public LocalItem(LiveRoom liveRoom) { this.liveRoom = liveRoom; }
}
