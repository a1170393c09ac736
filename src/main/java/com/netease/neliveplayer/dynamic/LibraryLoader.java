/*
 * Loads native libraries either from an absolute path or by name, rethrowing link failures as
 * UnsatisfiedLinkError with more detail. Loading by name tries the plain name, then the name with
 * each device ABI as a suffix, then an armeabi-v7a suffix, and throws a combined error only when
 * all of these fail.
 */
package com.netease.neliveplayer.dynamic;

import android.annotation.SuppressLint;
import android.os.Build;

import com.netease.neliveplayer.filelog.facade.LogFacade;


/**
 * lib库加载
 */
public class LibraryLoader {


    /**
     * Wraps System.load; on failure it logs and throws a new error holding the path and the
     * original message.
     */
    @SuppressLint({"NewApi", "UnsafeDynamicallyLoadedCode"})
    public static void loadLibraryByPath(String libraryPath) {
        try {
            System.load(libraryPath);
        } catch (UnsatisfiedLinkError e) {
            LogFacade.info("NEUtils", "dynamicLoadLibrary failed");
            throw new UnsatisfiedLinkError(new StringBuilder().append("Can not load ").append(libraryPath).append("\n")
                    .append(e.getMessage())
                    .append("\n")
                    .toString());
        }
    }

    /**
     * For "nelpengine" on a device listing [arm64-v8a, armeabi-v7a], it tries nelpengine, then
     * nelpengine_arm64-v8a, then nelpengine_armeabi-v7a, and finally nelpengine_armeabi-v7a once
     * more.
     */
    @SuppressLint("NewApi")
    public static void loadLibraryWithAbi(final String libraryName) {
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {

            // Holds the last per-ABI failure, whose message goes into the final error.
            UnsatisfiedLinkError error = new UnsatisfiedLinkError();
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis == null) {
                abis = new String[]{Build.CPU_ABI};
            }
            boolean isLoaded = false;

            for (String abi : abis) {
                try {
                    System.loadLibrary(libraryName + "_" + abi);
                    isLoaded = true;
                } catch (UnsatisfiedLinkError err) {
                    error = err;
                }

                if (isLoaded) break;
            }

            if (!isLoaded) {
                try {
                    System.loadLibrary(libraryName + "_armeabi-v7a");
                } catch (UnsatisfiedLinkError err2) {
                    StringBuilder abisMessage = new StringBuilder("Supported ABI[ ");
                    for (String abi : abis) {
                        abisMessage.append(abi).append(" ");
                    }
                    abisMessage.append("]");

                    // Joins the messages of the plain-name failure, the last per-ABI failure and
                    // the armeabi-v7a failure.
                    String realError = e.getMessage() + "\n" + error.getMessage() + "\n" + err2.getMessage() + "\n";

                    StringBuilder sb = new StringBuilder()
                            .append("Can not load ").append(libraryName).append(" ,")
                            .append(abisMessage)
                            .append("Please use {lib");
                    sb.append(libraryName).append(".so or lib").append(libraryName).append("_");
                    // The suggested file name uses CPU_ABI, not the full supported list.
                    final String message = sb.append(Build.CPU_ABI).append(".so} \nLinkError: \n").append(realError).toString();
                    throw new UnsatisfiedLinkError(message);
                }
            }
        }
    }
}
