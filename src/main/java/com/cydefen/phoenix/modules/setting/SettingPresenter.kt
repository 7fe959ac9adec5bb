/*
 * Loads data for the settings view: agreements, cache size and the server's app version.
 * checkVersion compares that version with the installed one. It either reports that the app is up
 * to date or offers an update, reusing an apk already in Downloads when one exists.
 */
package com.cydefen.phoenix.modules.setting

import android.app.Activity
import android.content.Context
import android.os.Environment
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.utils.CacheUtils
import java.io.File
import javax.inject.Inject

class SettingPresenter @Inject constructor(private val context: Context) : BasePresenter<SettingContract.View>() {

    fun getAgreement(name: String) {
        request(api.agreement(name)) { view?.cacheAgreementContent(name, it) }
    }

    fun getCacheSize() {
        view?.loadCacheSize(CacheUtils.getCacheSize(context))
    }

    fun getAppVersion() {
        request(api.settingVersion()) { view?.cacheAppVersion(it) }
    }

    fun checkVersion(activity: Activity, version: AppVersion?, showTips: Boolean) {
        val url = version?.androidUrl
        @Suppress("DEPRECATION")
        val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        // For example, with 12 installed, a server version of 12 gives the up-to-date message, but
        // only when showTips is set. A server version of 13 with a url goes on to the update.
        if (version == null || url.isNullOrBlank() || version.versionCode <= current) {
            if (showTips) view?.showMsg("已是最新版本")
            return
        }
        val apkPath = getExistApkPath(url)
        if (apkPath != null) view?.showExistsAppDialog(apkPath) else view?.showVersionDialog(url)
    }

    /** The apk of [url] as DownService saves it (Download/<file name>), if it is there. */
    fun getExistApkPath(url: String): String? {
        // For example, a url ending in /app-v2.apk gives app-v2, while a url without .apk keeps
        // its whole last segment as the name.
        val name = url.substringAfterLast("/").substringBefore(".apk")
        return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$name.apk".takeIf { File(it).exists() }
    }
}
