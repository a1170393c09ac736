/*
 * Fetches and installs per-ABI native libraries at runtime when the config enables dynamic
 * loading. initialize stores the config and picks the first device ABI that the config allows.
 * Unless the three required .so files already sit in the versioned folder, it schedules checkTask
 * on a named handler thread. Each run downloads the zip for that ABI, unpacks it, reports the
 * outcome to the config listener, and reposts itself after five seconds while the files are still
 * missing. getLibPath then maps a library name to its file in the unpacked folder. baseDir, abi
 * and config are shared state that initialize must set before the other methods read them.
 */
package com.netease.neliveplayer.dynamic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.neliveplayer.filelog.facade.LogFacade;
import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;
import com.netease.neliveplayer.path.StoragePaths;
import com.netease.neliveplayer.thread.ThreadManager;
import com.netease.neliveplayer.zip.ZipUtils;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 加载so库
 */
public class DynamicLoader {


    /**
     * Shared instance, created on the first getInstance call.
     */
    public static DynamicLoader instance;

    public String baseDir;

    /**
     * Set by selectAbi; null when none of the device's ABIs is enabled in the config.
     */
    public String abi;

    public NEDynamicLoadingConfig config;


    public static DynamicLoader getInstance() {
        if (instance == null) instance = new DynamicLoader();
        return instance;
    }

    /**
     * Root for every archive and unpacked folder: the app files path followed by a fixed
     * libs/version segment.
     */
    public final String getLibsDir(Context context) {
        return StoragePaths.getFilesPath(context) + "/libs/v2.4.5";
    }


    /**
     * Appends the ABI to a fixed prefix; the result is both the zip base name and the unpacked
     * folder name.
     */
    public final String getArchiveName(String abi) {
        return new StringBuilder().append("LivePlayer_Android_SDK_v2.4.5_").append(abi).toString();
    }

    public final String getVersionDir(String abi) {
        return baseDir + File.separator + getArchiveName(abi);
    }

    /**
     * On a null argument or with dynamic loading off it returns early and leaves config null, so
     * isDisabled stays true. baseDir and config are set before selectAbi and isReady, because both
     * read them.
     */
    public void initialize(Context context, NEDynamicLoadingConfig config) {

        if (context == null || config == null) return;

        if (!config.isDynamicLoading) return;

        baseDir = getLibsDir(context);

        this.config = config;

        abi = selectAbi();
        if (isReady()) return;

        // Throws before anything is scheduled, so a misconfigured URL fails at init rather than on
        // the worker thread.
        validateUrls();

        // A delay of 0 runs the first attempt as soon as the handler's thread reaches it.
        postCheck(0);
    }

    /**
     * Any ABI that is enabled but has an empty URL triggers the exception, even an ABI the device
     * does not use.
     */
    public final void validateUrls() {
        if ((config.isArmeabi && TextUtils.isEmpty(config.armeabiUrl)) ||
                (config.isArmeabiv7a && TextUtils.isEmpty(config.armeabiv7aUrl)) ||
                (config.isArmeabiv8a && TextUtils.isEmpty(config.arm64v8aUrl)) ||
                (config.isX86 && TextUtils.isEmpty(config.x86Url)))
            throw new RuntimeException("You must set so download url!");
    }

    /**
     * Walks the device ABIs in the platform's preference order and returns the first one enabled
     * in the config. For example, a device listing [arm64-v8a, armeabi-v7a] with only isArmeabiv7a
     * set gives "armeabi-v7a". It returns null when nothing matches.
     */
    public final String selectAbi() {

        String[] abis = Build.SUPPORTED_ABIS;
        // Falls back to the single CPU_ABI value when the list is unavailable.
        if (abis == null) {
            abis = new String[]{Build.CPU_ABI};
        }

        String abi = null;

        for (String supportedAbi : abis) {
            if ("armeabi".equals(supportedAbi) && config.isArmeabi) {
                abi = supportedAbi;
            } else if ("armeabi-v7a".equals(supportedAbi) && config.isArmeabiv7a) {
                abi = supportedAbi;
            } else if ("arm64-v8a".equals(supportedAbi) && config.isArmeabiv8a) {
                abi = supportedAbi;
            } else if ("x86".equals(supportedAbi) && config.isX86) {
                abi = supportedAbi;
            }
            if (abi != null) break;
        }
        return abi;
    }

    /**
     * Maps abi to an architecture type and its URL. An unmatched abi keeps type INVALID and url
     * null. Download and unzip errors are logged, not rethrown. The listener is told the outcome
     * on every attempt, success or failure.
     */
    public final boolean downloadAndInstall() {
        NEDynamicLoadingConfig.ArchitectureType type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_INVALID;
        String url = null;

        if ("armeabi".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABI;
            url = config.armeabiUrl;
        } else if ("armeabi-v7a".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABIV7A;
            url = config.armeabiv7aUrl;
        } else if ("arm64-v8a".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABIV8A;
            url = config.arm64v8aUrl;
        } else if ("x86".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_X86;
            url = config.x86Url;
        } else {
            url = null;
        }

        String versionDir = getVersionDir(abi);

        String name = getArchiveName(abi) + ".zip";

        String archivePath = new StringBuilder().append(baseDir).append(File.separator).append(name).toString();
        try {
            downloadFile(url, archivePath);

            // 解压
            ZipUtils.unzip(archivePath, versionDir);

        } catch (Exception e) {
            LogFacade.info(NELP_LOG_DOWNLOAD_FILE_TAG, new StringBuilder().append("doDownload:Exception").append(e.toString()).toString());
            e.printStackTrace();
        }

        // Success is decided by the files on disk, not by whether download or unzip threw.
        boolean isInstall = isReady();

        if (config.onDynamicLoadingListener != null) {
            config.onDynamicLoadingListener.onDynamicLoading(type, isInstall);
        }
        return isInstall;
    }

    private static final String NELP_LOG_DOWNLOAD_FILE_TAG = "NEDynamicLoader";

    /**
     * Makes the parent folder, deletes any old file, reads the whole response into memory and
     * writes it in one call. Connect and read each time out after 3000 ms. Errors are logged and
     * swallowed, so callers only see a failure as a missing file; the finish log runs either way.
     */
    public final void downloadFile(String urlString, String fileSavePath) {
        HttpURLConnection urlConnect = null;
        InputStream inputSteam = null;
        FileOutputStream fos = null;
        LogFacade.debug(NELP_LOG_DOWNLOAD_FILE_TAG, "downLoadFromUrl, url:" + urlString + " localPath:" + fileSavePath);
        File file = new File(fileSavePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Deleting the old archive first means a failed download leaves no file for unzip to read.
        if (file.exists()) {
            file.delete();
        }
        URL url = null;

        try {
            url = new URL(urlString);
            urlConnect = (HttpURLConnection) url.openConnection();

            urlConnect.setConnectTimeout(3000);
            urlConnect.setReadTimeout(3000);

            inputSteam = urlConnect.getInputStream();

            byte[] getData = ZipUtils.readBytes(inputSteam);

            fos = new FileOutputStream(file);
            fos.write(getData);

            LogFacade.debug(NELP_LOG_DOWNLOAD_FILE_TAG, "info:" + url + " download success");

        } catch (MalformedURLException e) {
            e.printStackTrace();
            LogFacade.info(NELP_LOG_DOWNLOAD_FILE_TAG, "info:Exception" + e.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogFacade.info(NELP_LOG_DOWNLOAD_FILE_TAG, "info:Exception" + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            LogFacade.info(NELP_LOG_DOWNLOAD_FILE_TAG, "info:Exception" + e.toString());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputSteam != null) {
                    inputSteam.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // the connection is never opened when the URL is invalid
            if (urlConnect != null) {
                urlConnect.disconnect();
            }
        }
        LogFacade.debug(NELP_LOG_DOWNLOAD_FILE_TAG, "info:" + url + " download finish");
    }


    /**
     * Returns null when disabled. Otherwise it builds the path whether or not the file exists:
     * "nelpengine" maps to versionDir/libnelpengine.so, the same name checkLibsReady looks for.
     */
    public String getLibPath(String library) {

        if (isDisabled()) return null;

        String path = new StringBuilder().append(getVersionDir(abi)).append(File.separator).append("lib").append(library).append(".so").toString();
        LogFacade.debug(TAG, library + ": " + path);
        return path;
    }

    public boolean isDisabled() {
        return config == null || !config.isDynamicLoading;
    }

    private static final String TAG = "NEDynamicLoader";


    /**
     * Always false while disabled; otherwise true only when the three required libraries exist for
     * the current abi.
     */
    public boolean isReady() {


        if (isDisabled())
            return false;

        return checkLibsReady(abi);
    }

    public final boolean checkLibsReady(String abi) {

        String versionDir = getVersionDir(abi);
        versionDir += File.separator;
        return areLibsPresent(abi, versionDir, "libnelpengine", "libnelprender", "libneliveplayer");
    }

    /**
     * Stops at the first missing file. An empty libs list counts as ready.
     */
    public final boolean areLibsPresent(String abi, String versionDir, String... libs) {

        boolean allReady = true;
        for (String lib : libs) {
            String path = new StringBuilder().append(versionDir).append(lib).append(".so").toString();
            if (!new File(path).exists()) {
                allReady = false;
                break;
            }
        }
        if (allReady) {
            LogFacade.info(TAG, "load " + abi + " ready");
        }
        return allReady;
    }

    /**
     * Runs on the handler thread and retries every 5000 ms with no limit until the libraries
     * exist.
     */
    public Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            boolean isInstall = downloadAndInstall();
            if (!isInstall) {
                postCheck(5 * 1000);
            }
        }
    };

    /**
     * The handler is looked up by TAG, so every attempt runs on the same named thread.
     */
    public final void postCheck(long delay) {
        ThreadManager.getInstance().getHandler(TAG).postDelayed(checkTask, delay);
    }
}
