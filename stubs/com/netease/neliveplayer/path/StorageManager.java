// Stands for the NetEase player SDK's storage root: a given folder, or the app's cache folder.
package com.netease.neliveplayer.path;

import android.content.Context;
import android.text.TextUtils;

import com.netease.neliveplayer.util.storage.StorageType;

public final class StorageManager {
    private static final StorageManager INSTANCE = new StorageManager();
    private String root;

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String path) {
        root = TextUtils.isEmpty(path) ? StoragePaths.getCachePath(context) : path;
    }

    public String getStorageDir(StorageType type) {
        return root == null ? null : root + "/" + type.dir;
    }

    public String getPath(String name, StorageType type) {
        String dir = getStorageDir(type);
        return dir == null ? null : dir + name;
    }
}
