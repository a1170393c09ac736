/*
 * Gives each app installation a stable random identifier. The first call writes a UUID to an
 * INSTALLATION file in the app's files directory, and calls read it back and cache it in a static
 * field.
 */
package com.netease.gslb.core.platform;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {

    public static String installationId = null;

    public static String getInstallationId() {
        return getInstallationId(AppContextHolder.getContext());
    }

    /**
     * 获取当前程序的安装唯一标识符，保存在 INSTALLATION 文件中
     */
    public synchronized static String getInstallationId(Context context) {
        // Synchronized so concurrent first callers don't both write the file; any I/O failure is
        // rethrown unchecked.
        if (installationId == null) {
            File installationFile = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installationFile.exists())
                    writeInstallationFile(installationFile);
                installationId = readInstallationFile(installationFile);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // The suffix is appended on every return and is kept out of both the cache and the file.
        return installationId + "sino";
    }

    public static String readInstallationFile(File installationFile) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installationFile, "r");
        byte[] bytes;
        try {
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
        } finally {
            f.close();
        }

        // Decodes with the platform default charset; the UUID text is ASCII, so its 36 written
        // characters read back unchanged.
        return new String(bytes);
    }

    public static void writeInstallationFile(File installationFile) throws IOException {
        FileOutputStream out = new FileOutputStream(installationFile);
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}
