/*
 * A settings screen that asks the presenter for two agreements, the cache size and the app version
 * when it is created, keeps the results in fields, and sends user actions to other activities, web
 * pages, dialogs or the presenter. One injected alert dialog serves both cache clearing and
 * installing a downloaded package, and alertType, set just before the dialog opens, decides what
 * confirm does. Version checks go through the presenter, which answers through showVersionDialog
 * or showExistsAppDialog. Download-finished events arrive over EventBus, which is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.cydefen.phoenix.modules.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.service.DownService
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivitySettingBinding
import com.cydefen.phoenix.event.AppDownloadEvent
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.setting.account.AccountActivity
import com.cydefen.phoenix.modules.setting.feedback.FeedbackActivity
import com.cydefen.phoenix.modules.setting.person.data.PersonDataActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.CacheUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.view.RxView
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<SettingContract.View, SettingPresenter>(), SettingContract.View, FcPermissionsCallbacks {

    @Inject
    lateinit var presenter: SettingPresenter
    @Inject
    lateinit var mAlertDialog: AlertDialog
    @Inject
    lateinit var mNewVersionDialog: NewVersionDialog

    private var certificateInfo: Agreement? = null
    private var aboutUs: Agreement? = null
    private var version: AppVersion? = null
    /**
     * Null until a dialog has been shown; both null and ALERT_CLEAR_CACHE send confirm to the
     * cache-clearing branch.
     */
    private var alertType: Int? = null
    private lateinit var mBinding: ActivitySettingBinding

    /**
     * ALERT_INSTALL is set by showExistsAppDialog and makes confirm install the package.
     * ALERT_CLEAR_CACHE is set by clearCache and makes confirm clear the cache.
     */
    private val ALERT_INSTALL = 1
    private val ALERT_CLEAR_CACHE = 2

    /**
     * Set by showVersionDialog and read by the install callback and by the download service start,
     * so it stays empty until a version dialog has been shown.
     */
    override var mAppUrl: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set if the base class
        // calls createPresent during its own onCreate.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        TitleBarHelper.initTitleBar(mBinding.title.root, "设置", this)
        mBinding.view = this
        initEvent()
        initListener()
        request()
        // Reads this app's own package info to show its versionName.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        mBinding.tvVersionName.setText(packageInfo.versionName)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request code 10086 retries the install; any other result is
        // ignored.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            installApp()
        }
    }


    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>?) {
        // For request 10087, permanently denied storage permissions lead to a prompt that offers
        // the settings or cancel buttons.
        if (requestCode == 10087 ){
            FcPermissions.checkDeniedPermissionsNeverAskAgain(this,"该功能需要读写存储卡权限，否则该功能无法使用",R.string.setting, R.string.cancel,null,list)
        }
    }
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>?) {
        if (requestCode == 10087){
            // Once permission for 10087 is granted, DownService is started with the current
            // mAppUrl in the "url" extra.
            startService(Intent(this, DownService::class.java).putExtra("url",mAppUrl))
        }
    }

    private fun initEvent() {
        EventBusHelper.register(this)
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        mNewVersionDialog.installCallback = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mAppUrl)))
        }
        // Confirm installs the downloaded package or clears the cache, depending on which alert is shown
        mAlertDialog.setConfirmCallback {
            // Any alertType other than ALERT_INSTALL, including null, clears the cache.
            if (alertType != null && alertType == ALERT_INSTALL) {
                installApp()
            } else {
                CacheUtils.clearAllCache(this)
                // The label is reset locally to "0K" and the presenter is not asked for the cache
                // size again.
                mBinding.tvCacheSize.setText("0K")
            }
            mAlertDialog.dismiss()
        }
        // throttleFirst drops taps that come within 500 ms of a handled tap, and the subscription
        // ends when the activity is destroyed.
        RxView.clicks(mBinding.layoutVersion)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    getVersionInfo()
                }
    }

    /**
     * The results come back asynchronously through cacheAgreementContent, loadCacheSize and
     * cacheAppVersion, so the fields they fill may still be null when the user acts.
     */
    private fun request() {
        presenter.getAgreement("certificate")
        presenter.getAgreement("aboutUs")
        presenter.getCacheSize()
        presenter.getAppVersion()
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the download-finished handling can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onAppDownloadFinish(event: AppDownloadEvent?) {
        this.showDownloadFinish(this, event)
    }

    private fun installApp(){
        // Does nothing if there is no cached version, if it has no androidUrl, or if the presenter
        // finds no existing APK path for that url.
        version?.androidUrl?.let {url->
            presenter.getExistApkPath(url)?.let {
                this.startInstall(this, it)
            }
        }
    }

    override fun toPersonalDataPage() {
        ActivityUtils.startActivity(this, PersonDataActivity::class.java)
    }

    override fun toAccountManagerPage() {
        ActivityUtils.startActivity(this, AccountActivity::class.java)
    }

    override fun toCertificateInfoPage() {
        toWebPage(certificateInfo, "平台证照信息", "证件信息还没找到")
    }

    override fun toFeedbackPage() {
        ActivityUtils.startActivity(this, FeedbackActivity::class.java)
    }

    override fun toAboutPage() {
        toWebPage(aboutUs, "关于我们", "我们的信息暂时没找到，请稍后重试")
    }

    /**
     * A null agreement, meaning it is not loaded yet or came back empty, shows nullMsg as a toast
     * instead of opening the page.
     */
    private fun toWebPage(agreement: Agreement?, title: String, nullMsg: String) {
        if (agreement != null) {
            ActivityUtils.startActivity(this, WebActivity::class.java, Intent()
                    .putExtra("title", title)
                    .putExtra("content", agreement.content)
            )
        } else {
            showMsg(nullMsg)
        }
    }

    override fun getVersionInfo() {
        // Passes the cached version, which is still null if getAppVersion has not answered yet.
        presenter.checkVersion(this, version,true)
    }

    override fun clearCache() {
        alertType = ALERT_CLEAR_CACHE
        mAlertDialog.showDialog(supportFragmentManager, "确定要清除系统缓存吗？")
    }

    override fun logout() {
        UserHelper.clearUserInfo()
        // RESULT_OK tells the calling screen that the user info was cleared before this activity
        // finishes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun showVersionDialog(appUrl: String) {
        mAppUrl = appUrl
        mNewVersionDialog.show(supportFragmentManager)
    }

    override fun showExistsAppDialog(apkPath: String) {
        alertType = ALERT_INSTALL
        mAlertDialog.showDialog(supportFragmentManager, "新版安装包已经下载完毕，是否安装？此过程不消耗流量")
    }

    override fun cacheAgreementContent(agreementName: String, data: Agreement?) {
        // Agreement names other than "certificate" and "aboutUs" are ignored.
        when (agreementName) {
            "certificate" -> {
                certificateInfo = data
            }
            "aboutUs" -> {
                aboutUs = data
            }
        }
    }

    override fun cacheAppVersion(data: AppVersion?) {
        this.version = data
    }

    override fun loadCacheSize(cacheSize: String) {
        mBinding.tvCacheSize.setText(cacheSize)
    }


    protected override fun createPresent(): SettingPresenter {
        return presenter
    }
}
