/*
 * Checks the server's app version and chooses between an existing apk, a background download on
 * Wi-Fi and an update dialog. It also resolves a product code to its kind and sends the view to
 * the matching page. refresh fetches the version and hands it to cacheAppVersion; the view is
 * expected to pass it back into checkVersion. downloadUrl is the only state, and it lives as long
 * as the presenter.
 */
package com.cydefen.phoenix.modules.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import com.cydefen.basecore.custom.view.loading_view.LoadingDialogActionListener
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.AppVersion
import com.lypeer.fcpermission.FcPermissions
import java.io.File
import javax.inject.Inject

class MainPresenter @Inject constructor() : BasePresenter<MainContract.View>() {

    /**
     * The url whose download permission was last requested; a later Wi-Fi check with the same url
     * does nothing.
     */
    private var downloadUrl: String? = null

    fun refresh() {
        request(api.appVersion()) { view?.cacheAppVersion(it) }
    }

    /** Where DownService saves the apk of this url: Download/<file name>. */
    fun getApkPath(url: String): String {
        // A last segment shop-2.apk gives the name shop-2; a segment without .apk keeps its whole
        // text, and .apk is appended either way.
        val name = url.substringAfterLast("/").substringBefore(".apk")
        return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$name.apk"
    }

    fun checkVersion(context: Context, data: AppVersion?, showTips: Boolean) {
        val url = data?.androidUrl
        @Suppress("DEPRECATION")
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // No data, a blank url, or a server versionCode not above the installed one all end here.
        // For example, server 12 with installed 12 returns, and the message shows only when
        // showTips is set.
        if (data == null || url.isNullOrBlank() || data.versionCode <= current) {
            if (showTips) view?.showMsg("已是最新版本")
            return
        }
        // url is non-null here, since isNullOrBlank returned false above.
        val apkPath = getApkPath(url)
        // An already downloaded apk wins over network state. Off Wi-Fi, or when context is not an
        // Activity, showVersionDialog is used. On Wi-Fi with the same url as before, nothing is
        // shown.
        when {
            File(apkPath).exists() -> view?.showExistsAppDialog(apkPath)
            // On Wi-Fi the new version downloads in the background (DownService, once per url).
            context is Activity && isWifi(context) -> if (downloadUrl != url) {
                // Set before asking for permission, so a denied request is not asked again for
                // this url.
                downloadUrl = url
                FcPermissions.requestPermissions(context, "下载新版本需要读写存储卡权限", 10087, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            else -> view?.showVersionDialog(url)
        }
    }

    /**
     * activeNetworkInfo is null with no connection, and null never equals TYPE_WIFI, so having no
     * network counts as not Wi-Fi.
     */
    private fun isWifi(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

    fun getProdType(event: ProdTypeEvent) {
        // Each screen that opened the product shows its own dialog while the type is looked up here.
        request(api.prodType(event.proCode), { LoadingDialogActionListener.dismissAll() }) {
            LoadingDialogActionListener.dismissAll()
            // A null result or any other type only closes the dialogs and opens no page.
            when (it?.type) {
                2 -> view?.toGroupDetailPage(it.proCode)
                3 -> view?.toIntegralMallPage(it.proCode)
                1 -> view?.toProductNormalPage(it.proCode, it.secId, it.skuId)
            }
        }
    }
}
