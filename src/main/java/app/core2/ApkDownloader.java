/*
 * Waits for a download to finish, then opens the system installer on the downloaded APK. The
 * receiver acts only on the completion broadcast whose download id equals downloadId, so
 * downloadId must be set before that broadcast arrives. The file opened is always latest.apk in
 * the app's external Downloads folder.
 */
package app.core2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ApkDownloader {
    public DownloadManager downloadManager;
    public long downloadId;
    public final DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();

    public final class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String action;
            if (context != null && intent != null && (action = intent.getAction()) != null) {
                // The hash picks a branch cheaply and equals then confirms the action, so a hash
                // collision cannot match a different action.
                int hashCode = action.hashCode();
                if (hashCode != -1828181659) {
                    if (hashCode == 1248865515 && action.equals("android.intent.action.DOWNLOAD_COMPLETE")) {
                        Objects.requireNonNull(ApkDownloader.this);
                        long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                        // A missing id reads as -1 and is ignored, as is any other finished
                        // download, e.g. id 42 while downloadId is 7.
                        if (completedId == -1L || completedId != ApkDownloader.this.downloadId) {
                            return;
                        }
                        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "latest.apk");
                        Intent installIntent = new Intent("android.intent.action.VIEW");
                        installIntent.setFlags(268435456);
                        Uri uri = null;
                        // From API 24 a file URI handed to another app is refused, so a content
                        // URI from the FileProvider with authority packageName + ".provider" is
                        // used; older versions take the plain file URI.
                        if (Build.VERSION.SDK_INT >= 24) {
                            Context applicationContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "ctx.applicationContext");
                            uri = FileProvider.getUriForFile(context, applicationContext.getPackageName() + ".provider", file);
                            installIntent.addCategory("android.intent.category.DEFAULT");
                            installIntent.addFlags(1);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(installIntent);
                    }
                } else {
                    // Notification clicks are not handled.
                    action.equals("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
                }
            }
        }
    }
}
