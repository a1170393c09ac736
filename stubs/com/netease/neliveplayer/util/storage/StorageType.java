// Stands for the NetEase player SDK's kinds of stored files, each in its own sub-folder.
package com.netease.neliveplayer.util.storage;

public enum StorageType {
    TYPE_LOG("log/"), TYPE_FILE("file/"), TYPE_TEMP("temp/");

    public final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
