// Stands for the NetEase player SDK's settings of the hardware decoding white list: where to ask, how often, or not at all.
package com.netease.neliveplayer.hwdec;

public class SupportConfig {
    public String url;
    public long updateInterval;
    public boolean disabled;
}
