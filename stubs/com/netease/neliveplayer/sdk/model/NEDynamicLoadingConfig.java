// Stands for the NetEase player SDK's settings of loading its native libraries from a download.
package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;

public class NEDynamicLoadingConfig {
    public enum ArchitectureType {
        NELP_ARCHITECTURE_INVALID, NELP_ARCHITECTURE_ARMEABI, NELP_ARCHITECTURE_ARMEABIV7A,
        NELP_ARCHITECTURE_ARMEABIV8A, NELP_ARCHITECTURE_X86
    }

    public boolean isDynamicLoading;
    public boolean isArmeabi;
    public boolean isArmeabiv7a;
    public boolean isArmeabiv8a;
    public boolean isX86;
    public String armeabiUrl;
    public String armeabiv7aUrl;
    public String arm64v8aUrl;
    public String x86Url;
    public NELivePlayer.OnDynamicLoadingListener onDynamicLoadingListener;
}
