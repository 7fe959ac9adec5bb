/*
 * Declares the settings screen view, with navigation to its sub-pages, version, cache and logout
 * actions, and callbacks for download results, cached agreements, the app version and the cache
 * size. Because it extends AppUpdateView, it also shows the update dialogs and can install an apk.
 */
package com.cydefen.phoenix.modules.setting

import com.cydefen.phoenix.event.AppDownloadEvent
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.AppVersion

interface SettingContract {
    interface View : AppUpdateView {
        fun toPersonalDataPage()
        fun toAccountManagerPage()
        fun toCertificateInfoPage()
        fun toFeedbackPage()
        fun toAboutPage()
        fun getVersionInfo()
        fun clearCache()
        fun logout()
        fun onAppDownloadFinish(event: AppDownloadEvent?)
        fun cacheAgreementContent(agreementName: String, data: Agreement?)
        fun cacheAppVersion(data: AppVersion?)
        fun loadCacheSize(cacheSize: String)
    }
}
