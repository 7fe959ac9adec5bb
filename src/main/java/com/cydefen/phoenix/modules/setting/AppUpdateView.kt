/*
 * Gives update screens shared behaviour through default methods. Each screen shows its own
 * dialogs, while the handling of a finished download and the install flow are written once here. A
 * download result leads to the system installer only when it succeeded and carries an apk path.
 */
package com.cydefen.phoenix.modules.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.content.FileProvider
import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.event.AppDownloadEvent
import java.io.File

/** A screen that offers a new app version: it opens the download link or installs a downloaded apk. */
interface AppUpdateView : IBaseView {
    var mAppUrl: String

    fun showVersionDialog(appUrl: String)

    fun showExistsAppDialog(apkPath: String)

    fun showDownloadFinish(activity: Activity, event: AppDownloadEvent?) {
        val path = event?.apkPath
        // A null event or a missing path counts as a failure and shows a message.
        if (event?.isSuccess == true && path != null) startInstall(activity, path) else showMsg("新版本下载失败")
    }

    /** From Android 8 the user first lets the app install apps; that screen answers request 10086. */
    fun startInstall(activity: Activity, apkPath: String) {
        // The method returns after opening the settings screen, so the install has to be started
        // again once permission is granted.
        if (Build.VERSION.SDK_INT >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
            activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)), 10086)
            return
        }
        // The authority must match the FileProvider declared for this package, and the read grant
        // lets the installer open the content URI.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(apkPath))
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
