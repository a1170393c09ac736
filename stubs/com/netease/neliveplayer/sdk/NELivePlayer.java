// Stands for the NetEase player SDK's player type; only its listener interfaces are used here.
package com.netease.neliveplayer.sdk;

import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;

public abstract class NELivePlayer {
    public interface OnLogListener {
        void onLog(int level, String tag, String message);
    }

    public interface OnSupportDecodeListener {
        void onSupportDecode(boolean supported);
    }

    public interface OnDynamicLoadingListener {
        void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType type, boolean isCompleted);
    }
}
