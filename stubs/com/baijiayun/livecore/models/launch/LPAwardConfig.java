// Stand-in for the live-class SDK's LPAwardConfig model (not served by any registry): plain fields.
package com.baijiayun.livecore.models.launch;

public class LPAwardConfig {
    public int isEnable;
    public String key;
    public String name;
}
