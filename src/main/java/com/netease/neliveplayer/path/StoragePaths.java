/*
 * Resolves cache and files directories for the app with fixed fallbacks, and passes named storage
 * lookups and setup through to the StorageManager singleton.
 */
package com.netease.neliveplayer.path;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;


import com.netease.neliveplayer.util.storage.StorageType;

import java.io.File;
import java.io.IOException;

public class StoragePaths {

    /**
     * Tries the external cache directory first, then external storage plus the package name, and
     * finally "/data/data/<package>".
     */
    public static String getCachePath(Context paramContext) {

        String path = null;
        try {
            File externalCacheDir = paramContext.getExternalCacheDir();
            if (externalCacheDir != null) {
                path = externalCacheDir.getCanonicalPath();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if(TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory()+ "/" + paramContext.getPackageName();
        }

        // Catches the case where the external storage directory was null, since string
        // concatenation then yields a path starting with "null".
        if (TextUtils.isEmpty(path) || path.startsWith("null")) {
            StringBuilder builder = new StringBuilder().append("/data/data/");
            String cachePath =   builder.append(paramContext.getPackageName()).toString();
            return cachePath;
        }

        return path;
    }

    /**
     * With createIfNotExist, only the parent directory is created, never the file itself. Returns
     * null when the manager has no path for this name and type.
     */
    public static  String resolvePath(Context context, String name, StorageType type, boolean createIfNotExist) {
        StorageManager manager = StorageManager.getInstance();
        String fullPath = manager.getPath(name,type);
        if(TextUtils.isEmpty(fullPath))
            return null;

        File file = new File(fullPath).getParentFile();
        if(createIfNotExist && file != null && !file.exists()) {
            file.mkdirs();
        }
        return fullPath;
    }

    public static String getStorageDir(StorageType type) {
        return StorageManager.getInstance().getStorageDir(type);
    }
    /**
     * Passes a null context and no directory creation, so it is a plain lookup that returns null
     * for unknown names.
     */
    public static String getPath(String name, StorageType type) {
        return resolvePath(null, name, type ,false);
    }
    public static void init(Context context,String path) {
        StorageManager.getInstance().init(context,path);
    }

    /**
     * Uses the canonical files directory, or "/data/data/<package>/files" when that is unavailable
     * or resolving it throws.
     */
    public static String getFilesPath(Context paramContext) {
        String str = null;
        try {
            if (paramContext.getFilesDir() != null) {
                str = paramContext.getFilesDir().getCanonicalPath();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (TextUtils.isEmpty(str)) {
            str = new StringBuilder().append("/data/data/").append(paramContext.getPackageName()).append("/files").toString();
        }
        return str;
    }

}
