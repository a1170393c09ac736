/*
 * Handles a click on an update dialog button. Kind 0 dismisses the dialog and notifies the
 * activity. Kind 1 dismisses it, then queues the update package with the system DownloadManager
 * into the app's external downloads folder. The manager and the returned id are stored on the view
 * model's ApkDownloader before its receiver is registered.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import app.chart.UpdateDialogBinder
import app.core2.ApkDownloader
import app.dialog.UpdateDialog
import app.viewmodel.CommonViewModel
import com.weldania.ui.SplashActivity
import java.io.File

/**
 * [SplashActivity] 更新对话框按钮的点击监听。
 *
 * kind 0：关闭对话框后继续；kind 1：关闭对话框并下载新版本安装包。
 */
class UpdateDialogClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val dialog: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) {
            // Any kind other than 0 or 1 throws a NullPointerException before the dialog is
            // touched.
            if (kind != 1) throw NullPointerException()
            (dialog as UpdateDialog).dismiss()
            Toast.makeText(
                (target as UpdateDialogBinder).activity,
                "开始下载，可下拉在通知栏查看下载进度！",
                Toast.LENGTH_LONG
            ).show()
            val target = target as UpdateDialogBinder
            val viewModel: CommonViewModel = target.activity.viewModel
            val context: Context = target.activity
            val url = target.update.downloadUrl
            val title = target.update.versionName
            val downloader: ApkDownloader = viewModel.updateHelper
            // A second, short toast follows the long one shown above.
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show()
            // Uri.parse does not validate the URL; a malformed value only fails when
            // DownloadManager handles the request.
            val request = DownloadManager.Request(Uri.parse(url))
            // With VISIBILITY_VISIBLE, the notification shows only while the download runs and is
            // removed when it finishes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setTitle(title)
            request.setDescription("下载中...")
            request.setVisibleInDownloadsUi(true)
            request.setMimeType("application/vnd.android.package-archive")
            // 安装包保存到应用私有下载目录，旧文件先删除
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "latest.apk")
            if (file.exists()) {
                // The result of delete is ignored, so a file that cannot be removed stays in
                // place.
                file.delete()
            }
            request.setDestinationUri(Uri.fromFile(file))
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloader.downloadManager = downloadManager
            // enqueue returns this download's id, which is stored next to the manager so the
            // downloader can identify it.
            downloader.downloadId = downloadManager.enqueue(request)
            println("-----------!@#->UpdateHelper:context=$context")
            println("-----------!@#->UpdateHelper:mDownloadTaskId=${downloader.downloadId}")
            println("-----------!@#->UpdateHelper:file=${file.absolutePath}")
            val filter = IntentFilter()
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            // The receiver listens for both completion and notification-click broadcasts, and each
            // kind 1 click registers it again.
            context.registerReceiver(downloader.receiver, filter)
        } else {
            (dialog as UpdateDialog).dismiss()
            (target as UpdateDialogBinder).activity.onUpdateDismissed()
        }
    }
}
