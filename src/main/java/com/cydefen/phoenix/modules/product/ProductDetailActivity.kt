/*
 * Runs the product detail screen. It reads the product code, sku id and seckill id from the
 * launching intent and asks the presenter for the detail, comment counts and red packet data.
 * Results come back through the View contract methods, which fill the view model and the injected
 * dialogs. Callbacks wired in initListener send spec choices back to the presenter or straight to
 * settlement. The seckill countdown is recomputed whenever a detail or spec price arrives and when
 * a timer finishes, banner looping follows resume and pause, and the timer is cancelled on
 * destroy.
 */
package com.cydefen.phoenix.modules.product

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.customview.RedPacketView
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.PhotoDialog
import com.cydefen.phoenix.databinding.ActivityProductDetailBinding
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.product.red_packet.RedPacketDialog
import com.cydefen.phoenix.modules.product.service.ProductServiceDialog
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.modules.product.spec.SpecDialog
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.web.WebFragment
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.CountDownHelper
import com.cydefen.phoenix.utils.ScreenUtils
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.Lazy
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProductDetailActivity : BaseActivity<ProductDetailContract.View, ProductDetailPresenter>(), ProductDetailContract.View {

    @Inject
    lateinit var presenter: ProductDetailPresenter

    @Inject
    lateinit var mRedPacketDialog: RedPacketDialog

    @Inject
    lateinit var mSpecDialog: SpecDialog

    @Inject
    lateinit var mServiceDialog: ProductServiceDialog

    @Inject
    lateinit var mPhotoDialog: PhotoDialog

    @Inject
    lateinit var mViewModel: ProductDetailViewModel

    @Inject
    lateinit var mWebFragment: Lazy<WebFragment>

    /**
     * getStringExtra yields null when the extra is absent, and that null is passed on to every
     * presenter call and intent built here.
     */
    private val proCode by lazy {
        intent.getStringExtra("proCode")
    }
    private val skuId by lazy {
        // skuId and secId fall back to 0 when the launching intent lacks them; secId is also
        // forwarded to settlement.
        intent.getIntExtra("skuId", 0)
    }
    private val secId by lazy {
        intent.getIntExtra("secId", 0)
    }
    /**
     * Stays null until something assigns it; the safe calls in onResume and onPause skip looping
     * while it is null.
     */
    override var bannerAdapter: ILoopViewPagerAdapter<String>? = null
    override val customerServiceDialog = AlertDialog()
    /**
     * Holds the single running countdown; countDown cancels the previous one before replacing it,
     * and onDestroy cancels it so ticks stop touching views.
     */
    private var timer: CountDownTimer? = null
    private lateinit var mBinding: ActivityProductDetailBinding
    private val mNumberFormat = NumberFormat.getNumberInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already assigned if the base class
        // calls createPresent during its own onCreate.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        mBinding.view = this
        mBinding.viewModel = mViewModel
        initTitle()
        initNumberFormat()
        initViewPager(mBinding.viewPager)
        initListener()
        // initData runs last, so the binding, number format and dialog callbacks are ready before
        // any presenter result arrives.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The banner loops only while the screen is in the foreground and is stopped again in
        // onPause.
        bannerAdapter?.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerAdapter?.stopLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                // Share request type 1 for this product; the content returns through toShare.
                presenter.share(1, proCode)
            }
        })
    }

    private fun initNumberFormat() {
        with(mNumberFormat) {
            // With grouping on, 1250 hours would show with the locale's thousands separator.
            isGroupingUsed = true
            // At least two integer digits: 5 shows as "05" and 125 hours as "125".
            minimumIntegerDigits = 2
        }
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // The opened amount comes back through getRedPackageSuccessful.
        mRedPacketDialog.openRedPacketCallback = {
            presenter.openRedPacket(proCode)
        }
        // The chosen specs are stored in the view model before the price request, and the price
        // returns through loadSpecPrice.
        mSpecDialog.priceRequestCallback = { specs ->
            mViewModel.setSpec(specs)
            presenter.loadSpecPrice(proCode, specs)
        }
        // The business id is null if the detail has not loaded yet.
        mSpecDialog.shoppingcarCallback = { specs, counts ->
            presenter.buyNow(proCode, mViewModel.getProductDetail()?.bBusiness?.id, specs, counts)
        }
        // Buying opens settlement directly with orderType 1, while adding to the cart goes through
        // the presenter.
        mSpecDialog.buyCallback = { specs, counts ->
            ActivityUtils.startActivity(this,
                    ProductSettlementActivity::class.java,
                    Intent().putExtra("specs", specs)
                            .putExtra("count", counts)
                            .putExtra("proCode", proCode)
                            .putExtra("secId", secId)
                            .putExtra("orderType", 1))
        }

        // throttleFirst keeps only the first tap in each 500 ms window, and the subscription ends
        // when the activity is destroyed.
        RxView.clicks(mBinding.btnCollect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Passes the state before toggling; the view model is flipped only when
                    // toggleCollectionSuccessful reports success.
                    presenter.toggleCollect(proCode, mViewModel.isCollect())
                }
        mBinding.setPhotoClickListener { url ->
            mPhotoDialog.showPhotoDialog(supportFragmentManager, url)
        }
    }

    private fun initData() {
        // These three requests are independent, and each result arrives through its own contract
        // callback.
        presenter.loadData(proCode, skuId, secId)
        presenter.loadCommentNum(proCode)
        presenter.loadRedPacket(proCode)
    }

    /*
    展示红包图标
    * */
    private fun addRedPacket() {
        val redPacketView = RedPacketView(this)
        redPacketView.setImageResource(R.drawable.red_packet_activity)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        /*
        控制红包图标初始位置的代码
        * */
        params.topMargin = ScreenUtils.getScreenSize(this)[1] / 2
        params.gravity = Gravity.END
        // The icon is added to the window content frame, so it floats above the bound layout
        // instead of joining it; each call adds another view.
        window.decorView.findViewById<ViewGroup>(android.R.id.content).addView(redPacketView, params)
        redPacketView.clickCallback = {
            mRedPacketDialog.show(supportFragmentManager, "redPacket")
        }
    }

    /**
     * A new timer starts only when initCountDownVisible returns a remaining time.
     */
    private fun refreshStatus() {
        val actionTime = initCountDownVisible()
        if (actionTime != null) {
            countDown(actionTime)
        }
    }

    /*
    * 判断是否展示秒杀时间，仅在购买类型为秒杀的情况下展示秒杀时间
    * */
    private fun initCountDownVisible(): Long? {
        // Returns milliseconds until the next seckill boundary. For example, with now 1000 and
        // secBeginTime 61000 it gives 60000 until the start; with now 70000 and secOverTime 130000
        // it gives 60000 until the end. Past the end, with no seckill, or with no detail, it
        // returns null.
        val productDetail = mViewModel.getProductDetail()
        productDetail?.run {
            if (seckillFlag == 0) {//秒杀标识，0：无秒杀活动
                return null
            } else {
                val currentTime = System.currentTimeMillis()
                val remainingTime: Long
                if (secBeginTime > currentTime) {
                    //活动未开始显示活动开始时间
                    remainingTime = secBeginTime - currentTime
                } else if (secBeginTime <= currentTime && secOverTime >= currentTime) {
                    //活动进行中显示活动结束时间
                    remainingTime = secOverTime - currentTime
                } else {
                    return null
                }
                return remainingTime
            }
        }
        return null
    }

    private fun countDown(actionTime: Long) {
        timer?.cancel()
        // The helper returns the timer it starts and splits each remaining time into hour, minute
        // and second for onTick.
        timer = CountDownHelper.start(actionTime, object : CountDownHelper.CountDownCallback {
            override fun onTick(hour: Int, minute: Int, second: Int) {
                mBinding.tvHour.text = mNumberFormat.format(hour.toLong())
                mBinding.tvMinutes.text = mNumberFormat.format(minute.toLong())
                mBinding.tvSecond.text = mNumberFormat.format(second.toLong())
            }

            override fun onFinish() {
                // After the view model is marked, refreshStatus recomputes from the current clock
                // and starts a further timer only if a window remains.
                mViewModel.onSeckillOver()
                refreshStatus()
            }
        })
    }

    override fun showSpecDialog() {
        // The sku is null while no detail is loaded.
        mSpecDialog.showDialog(supportFragmentManager, mViewModel.getProductDetail()?.sku)
    }

    override fun showServiceDialog() {
        mServiceDialog.showService(supportFragmentManager)
    }

    override fun toCommentPage() {
        ActivityUtils.startActivity(this,
                CommentsActivity::class.java,
                Intent().putExtra("proCode", proCode)
                        .putExtra("allNum", mViewModel.getCommentNum()?.total ?: 0)
                        .putExtra("photoNum", mViewModel.getCommentNum()?.hasPhoto ?: 0))
    }

    override fun toShopPage() {
        ActivityUtils.startActivity(this,
                ShopActivity::class.java,
                Intent().putExtra("bid", mViewModel.getProductDetail()?.bBusiness?.id ?: 0))
    }

    override fun contactBusiness(): Unit? {
        // Returns null and calls nothing when no detail is loaded; otherwise it returns the
        // presenter call's result.
        return mViewModel.getProductDetail()?.run {
            presenter.contactBusiness(bBusiness.id)
        }
    }

    override fun toShoppingcarPage() {
        ActivityUtils.startActivity(this, MainActivity::class.java, Intent().putExtra("isToShoppingCar", true))
    }

    override fun toShare(content: ShareContent?) {
        content?.run {
            // Offers only the WeChat and WeChat Moments targets; a null content does nothing.
            ShareHelper.share(this@ProductDetailActivity, title, imgUrl, linkUrl, desc, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the share SDK can finish the share flow it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun showCustomerServiceDialog(service: CustomerService?): Unit? {
        return service?.run {
            // Calls the two-argument showCustomerServiceDialog with the fragment manager, not this
            // method again.
            showCustomerServiceDialog(supportFragmentManager, this)
        }
    }

    override fun loadProductDetail(detail: ProductDetail?) {
        // The view model is set first because refreshStatus reads the detail back from it.
        mViewModel.setProductDetail(detail)
        loadRedPacket(detail)
        loadBanner(detail)
        loadSpec(detail)
        refreshStatus()
    }

    private fun loadRedPacket(detail: ProductDetail?) {
        if (detail != null && detail.redFlag == 1) {
            addRedPacket()
        }
    }

    private fun loadBanner(detail: ProductDetail?) {
        // Passes only the image URL string on to the loadBanner overload that takes it.
        loadBanner(detail?.proUrl)
    }

    private fun loadSpec(detail: ProductDetail?) {
        mSpecDialog.specs = detail?.skuList
        // proUrl holds comma-separated URLs, and the first becomes the spec dialog image:
        // "a.jpg,b.jpg" gives "a.jpg".
        detail?.proUrl?.split(",")?.run {
            if (!isNullOrEmpty()) {
                mSpecDialog.imageUrl = this[0]
            }
        }
    }

    override fun loadCommentNum(num: CommentNum?) {
        mViewModel.setCommentNum(num)
    }

    override fun loadProductDescription(data: String?) {
        data?.run {
            // The description string is used as a URL, and both get calls return the same
            // Lazy-held fragment instance.
            mWebFragment.get().loadUrl(this)
            loadRootFragment(R.id.fl_container, mWebFragment.get())
        }
    }

    override fun cacheProductRights(rights: List<Rights>?) {
        // Rights are only cached here; the service dialog shows them when showServiceDialog opens
        // it.
        mServiceDialog.data = rights
    }

    override fun getRedPackageSuccessful(money: String?) {
        money?.run {
            // The returned amount is handed to the dialog to display the opened packet; null does
            // nothing.
            mRedPacketDialog.openRedPacket(this)
        }
    }

    override fun loadSpecPrice(price: SpecPrice?) {
        price?.run {
            mSpecDialog.refreshPrice(this)
            mViewModel.setSpecPrice(this)
            // Recomputes the countdown after the new spec price is stored in the view model.
            refreshStatus()
        }
    }

    override fun addShoppingcarSuccess() {
        showMsg("加入购物车成功")
    }

    override fun toggleCollectionSuccessful() {
        // Flips the local collect state only after the presenter reports success.
        mViewModel.setCollect(!mViewModel.isCollect())
    }

    override fun createPresent(): ProductDetailPresenter {
        // Returns the injected instance, so this must not be called before inject in onCreate.
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Exposes the activity's lifecycle binding so presenter streams end with the activity.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        // Every message from the presenter and this class is shown as a toast.
        ToastUtils.showToast(this, msg)
    }
}
