/*
 * Hosts the app's main screen: a bottom navigation bar switches among five injected root
 * fragments, which are loaded into one container. It also routes product events to detail screens,
 * shows the new-version and downloaded-install dialogs, and exits on a double back press. The
 * presenter feeds version data back through cacheAppVersion, which stores mAppUrl. The browser
 * link, the install confirmation and the download service started after permission are all granted
 * read that field. Third-party SDKs are initialised lazily, once, when the main looper first goes
 * idle after onCreate.
 */
package com.cydefen.phoenix.modules.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.basecore.utils.Utils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.service.DownService
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.event.AppDownloadEvent
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.group.product.GroupProductDetailActivity
import com.cydefen.phoenix.modules.main.classify.ClassifyFirstFragment
import com.cydefen.phoenix.modules.main.home.HomeFragment
import com.cydefen.phoenix.modules.main.mine.MineFragment
import com.cydefen.phoenix.modules.main.nearby.NearbyFragment
import com.cydefen.phoenix.modules.main.shoppingcar.ShoppingcarFragment
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductActivity
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.setting.NewVersionDialog
import com.cydefen.phoenix.pojo.AppVersion
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.AppInitializer
import com.cydefen.phoenix.utils.CacheUtils
import com.cydefen.phoenix.utils.PackageUtils
import com.cydefen.phoenix.utils.ViewFactory
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.trello.rxlifecycle2.LifecycleTransformer
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view and as the callback target for the runtime-permission result.
 */
class MainActivity: BaseActivity<MainContract.View, MainPresenter>(), MainContract.View, FcPermissionsCallbacks {

    @Inject
    lateinit var presenter: MainPresenter
    @Inject
    lateinit var homeFragment: HomeFragment
    @Inject
    lateinit var classifyFirstFragment: ClassifyFirstFragment

    @Inject
    lateinit var nearbyFragment: NearbyFragment
    @Inject
    lateinit var mineFragment: MineFragment
    @Inject
    lateinit var shoppingcarFragment: ShoppingcarFragment

    @Inject
    lateinit var mNewVersionDialog: NewVersionDialog

    @Inject
    lateinit var mAlertDialog: AlertDialog

    override var loadingDialog: LoadingDialog? = null

    private var notificationDialog: View? = null

    private var lastPressBackTime = 0L
    /**
     * Empty until cacheAppVersion runs; every download or install path reads this field, so it
     * must be set before those dialogs act.
     */
    override var mAppUrl: String = ""

    /**
     * Returning true marks the tapped item as selected; an unknown id falls through to false, so
     * the bar keeps its previous selection.
     */
    private val navigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.nav_home -> {
                showHideFragment(homeFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_classify -> {
                showHideFragment(classifyFirstFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_nearby -> {
                showHideFragment(nearbyFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_shoppingcar -> {
                showHideFragment(shoppingcarFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_mine -> {
                showHideFragment(mineFragment)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    override fun createPresent(): MainPresenter? {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because createPresent and the steps below read lateinit fields,
        // which throw if read before they are set.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        EventBusHelper.register(this)
        navigation.itemIconTintList = null
        navigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener)
        // Registers all five fragments at once under fl_container; index 0 makes homeFragment, the
        // first listed, the one shown initially.
        loadMultipleRootFragment(R.id.fl_container, 0, homeFragment, classifyFirstFragment, nearbyFragment, shoppingcarFragment, mineFragment)
        // Kept so the back-press handler can detach this view before any exit logic runs.
        notificationDialog = ViewFactory.getToSnow()
        initUpdateDialogs()
        initThirdPart()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground; the back handler also calls refresh on each
        // press.
        presenter.refresh()
    }

    private fun initUpdateDialogs() {
        // The browser path opens mAppUrl as given; it is not checked for blankness, unlike the
        // install confirmation below.
        mNewVersionDialog.installCallback = {
            // open the download url in the browser
            val uri = Uri.parse(mAppUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        // Install runs only with a non-blank URL, but the dialog is dismissed either way.
        mAlertDialog.setConfirmCallback {
            if (mAppUrl.isNotBlank()) {
                startInstall(this, presenter.getApkPath(mAppUrl))
            }
            mAlertDialog.dismiss()
        }
    }

    override fun onDestroy() {
        navigation.setOnNavigationItemReselectedListener(null)
        EventBusHelper.unregister(this)
        CacheUtils.clearAllCache(this)
        super.onDestroy()
    }

    override fun onBackPressedSupport() {
        presenter.refresh()
        // A first press while the notification view is attached only removes it and clears the
        // reference, so a later press reaches the exit logic.
        if (notificationDialog?.isAttachedToWindow == true) {
            notificationDialog?.let { PackageUtils.removeView(it) }
            notificationDialog = null
        } else {
            // a second press within one second exits
            if ((System.currentTimeMillis() - lastPressBackTime) > 1000) {
                // For example, with lastPressBackTime 0 a press at 5000 ms shows the toast and
                // records 5000; a press at 5600 ms gives 600, not over 1000, and exits. A gap of
                // exactly 1000 also exits.
                showMsg("再点一次退出应用")
                lastPressBackTime = System.currentTimeMillis()
            } else {
                super.onBackPressedSupport()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If both extras are true the shopping cart wins; setting selectedItemId fires
        // navigationItemSelectedListener, which swaps the fragment.
        if (intent != null && intent.getBooleanExtra("isToShoppingCar", false)) {
            navigation.selectedItemId = R.id.nav_shoppingcar
        } else if (intent != null && intent.getBooleanExtra("isToClassifyPage", false)) {
            navigation.selectedItemId = R.id.nav_classify
        }

    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>?) {
        // Only request code 10087 starts the download service, which receives the current mAppUrl
        // as its "url" extra.
        if (requestCode == 10087) {
            startService(Intent(this, DownService::class.java).putExtra("url", mAppUrl))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>?) {
        if (requestCode == 10087) {
            // For the same request code, denial leads to the never-ask-again check with a settings
            // or cancel choice.
            FcPermissions.checkDeniedPermissionsNeverAskAgain(this, "该功能需要读写存储卡权限，否则该功能无法使用", R.string.setting, R.string.cancel, null, list)
        }
    }

    private fun initThirdPart() {
        // Deferred to the first idle moment so SDK setup does not hold up the first frame.
        Looper.myQueue().addIdleHandler {
            Utils.init(this)
            initUmeng()
            initJPush()
            AppInitializer.init()
            // Returning false removes the idle handler, so this block runs only once per activity
            // creation.
            false
        }
    }

    private fun initJPush() {
        //极光
        JPushInterface.setDebugMode(false)
        JPushInterface.init(applicationContext)
    }

    private fun initUmeng() {
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")

        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * Selecting by id goes through the same listener as a user tap, so the fragment switch stays
     * in one place.
     */
    fun toHomePage() {
        navigation.selectedItemId = R.id.nav_home
    }

    fun toClassifyPage() {
        navigation.selectedItemId = R.id.nav_classify
    }



    override fun toGroupDetailPage(proCode: String) {
        ActivityUtils.startActivity(this, GroupProductDetailActivity::class.java, Intent().putExtra("proCode", proCode))
    }

    override fun toProductNormalPage(proCode: String, secId: Int?, skuId: Int?) {
        ActivityUtils.startActivity(this, ProductDetailActivity::class.java, Intent().putExtra("proCode", proCode).putExtra("skuId", skuId).putExtra("secId", secId))
    }

    override fun toIntegralMallPage(proCode: String) {
        ActivityUtils.startActivity(this, IntegralProductActivity::class.java, Intent().putExtra("proCode", proCode))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent) {
        // The loading dialog is shown before the presenter resolves the product type and calls one
        // of the three navigation methods below.
        showLoadingDialog(this)
        presenter.getProdType(event)
    }


    override fun showVersionDialog(appUrl: String) {
        mNewVersionDialog.show(supportFragmentManager)
    }

    override fun showExistsAppDialog(apkPath: String) {
        mAlertDialog.showDialog(supportFragmentManager, "新版安装包已经下载完毕，是否安装？此过程不消耗流量")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onAppDownloadFinish(event: AppDownloadEvent?) {
        // Receives download completion on the main thread from the event bus and delegates to the
        // base-class handler.
        showDownloadFinish(this, event)
    }

    override fun cacheAppVersion(data: AppVersion?) {
        // A null version or null androidUrl leaves mAppUrl empty, which makes the install
        // confirmation a no-op.
        mAppUrl = data?.androidUrl ?: ""
        presenter.checkVersion(this, data, false)
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }
}
