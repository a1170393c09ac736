/*
 * Reads the installed app's version name from the package manager, returning a fixed fallback
 * message when the package info or its version name is missing.
 */
package app.info;

import android.content.pm.PackageInfo;

import com.daltedex.common.App;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionHelper {

    public final App app;

    public final String getVersionName() {
        String versionName;
        PackageInfo packageInfo2 = getPackageInfo2();
        return (packageInfo2 == null || (versionName = packageInfo2.versionName) == null) ? "版本获取失败" : versionName;
    }

    public final PackageInfo getPackageInfo2() {
        PackageInfo packageInfo = null;
        try {
            // Any exception from the lookup is swallowed and leaves null, which getVersionName
            // turns into the fallback text.
            packageInfo = this.app.getPackageManager().getPackageInfo(this.app.getPackageName(), 4096);
        } catch (Exception unused) {
        }
        return packageInfo;
    }

    public AppVersionHelper(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }
}
