/*
 * Shows a gift-mall product detail screen keyed by the "proCode" intent extra. On create it
 * injects dependencies, binds the layout to the injected view model, wires the title bar, dialogs
 * and event bus, then asks the presenter for the product detail, comment counts and specs. The
 * presenter answers through the View methods, which store the results in the view model and push
 * them into the spec dialog, the service dialog and a lazily built web fragment. Picking specs in
 * the spec dialog asks for a price, and the answer refreshes both the dialog and the view model.
 * Event bus registration lasts from onCreate until onDestroy.
 */
package com.cydefen.phoenix.modules.mall.gift.product

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityGiftProductDetailBinding
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.customview.dialog.PhotoDialog
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.mall.gift.spec.GiftProductSpecDialog
import com.cydefen.phoenix.modules.product.service.ProductServiceDialog
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.web.WebFragment
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class GiftProductActivity : BaseActivity<GiftProductContract.View, GiftProductPresenter>(), GiftProductContract.View {

    @Inject
    lateinit var presenter: GiftProductPresenter

    @Inject
    lateinit var mViewModel: GiftProductViewModel
    @Inject
    lateinit var mWebFragment: dagger.Lazy<WebFragment>
    @Inject
    lateinit var mSpecDialog: GiftProductSpecDialog
    @Inject
    lateinit var mServiceDialog: ProductServiceDialog
    @Inject
    lateinit var mPhotoDialog: PhotoDialog

    /**
     * Read once, on first use in initData; if the extra is absent this is null and that null goes
     * to every presenter call and outgoing intent.
     */
    private val proCode by lazy {
        intent.getStringExtra("proCode")
    }

    private lateinit var mBinding: ActivityGiftProductDetailBinding

    override var bannerAdapter: ILoopViewPagerAdapter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createPresent returns the lateinit
        // presenter, and reading it before injection throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gift_product_detail)
        mBinding.viewModel = mViewModel
        mBinding.view = this
        initTitle()
        initEvent()
        initViewPager(mBinding.viewPager)
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                // Requests share content for this product; the result comes back through toShare.
                presenter.getShareContent(1, proCode)
            }
        })
    }

    private fun initEvent() {
        EventBusHelper.register(this)
    }

    private fun initListener() {
        // Stores the chosen specs in the view model before asking for their price, so the
        // selection is already recorded when loadSpecPrice receives the answer.
        this.mSpecDialog.priceRequestCallback = { specs ->
            mViewModel.selectedSpecs = specs
            presenter.loadSpecPrice(proCode, specs)
        }
        // Settlement gets the chosen specs and count plus fixed values orderType 1 and mallType 2,
        // started through ActivityUtils.startActivityWithLogin.
        mSpecDialog.buyCallback = { specs, count ->
            ActivityUtils.startActivityWithLogin(this, ProductSettlementActivity::class.java,
                    Intent().putExtra("specs", specs).putExtra("count", count)
                            .putExtra("proCode", proCode).putExtra("orderType", 1).putExtra("mallType", 2))
        }
        mBinding.setPhotoClickListener {
            mPhotoDialog.showPhotoDialog(supportFragmentManager, it)
        }
    }


    private fun initData() {
        presenter.loadProductDetail(proCode)
        presenter.loadCommentNum(proCode)
        presenter.loadSpecs(proCode)
    }

    override fun createPresent(): GiftProductPresenter {
        return this.presenter
    }

    override fun toShare(data: ShareContent?) {
        data?.let { ShareHelper.share(this, it.title, it.imgUrl, it.linkUrl, it.desc, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE) }
    }

    override fun toCommentPage() {
        // Counts fall back to 0 when the comment totals have not arrived yet or came back null.
        ActivityUtils.startActivity(this, CommentsActivity::class.java, Intent()
                .putExtra("proCode", proCode)
                .putExtra("allNum", mViewModel.getCommentNum()?.total ?: 0)
                .putExtra("photoNum", mViewModel.getCommentNum()?.hasPhoto
                        ?: 0))
    }

    override fun showSpecDialog() {
        // Passes null as the sku if the product detail has not loaded.
        mSpecDialog.showDialog(supportFragmentManager, mViewModel.getProductDetail()?.sku)
    }

    override fun showServiceDialog() {
        mServiceDialog.showService(supportFragmentManager)
    }

    override fun toShopPage() {
        // The shop id falls back to 0 when the detail or its business is missing.
        ActivityUtils.startActivity(this, ShopActivity::class.java, Intent()
                .putExtra("bid", mViewModel.getProductDetail()?.bBusiness?.id ?: 0))
    }

    override fun loadProductDetail(data: ProductDetail?) {
        mViewModel.setProductDetail(data = data)
        loadBanner(data?.proUrl)
        loadSpec(data)
    }

    /**
     * Feeds the spec dialog its list and a preview image; with a null detail the specs become null
     * and the image is left unchanged.
     */
    private fun loadSpec(data: ProductDetail?) {
        mSpecDialog.specs = data?.skuList
        // proUrl holds comma-separated image URLs; for "a.jpg,b.jpg" the dialog image becomes
        // "a.jpg", the same string the banner receives in full.
        val list = data?.proUrl?.split(",")
        if (!list.isNullOrEmpty()){
            mSpecDialog.imageUrl = list[0]
        }
    }

    override fun loadCommentNum(data: CommentNum?) {
        this.mViewModel.setCommentNum(data = data)
    }

    override fun loadProductDescription(data: String?) {
        // A null description leaves the container empty; every non-null call reuses the same
        // lazily created fragment instance.
        if (data != null) {
            mWebFragment.get().loadUrl(data)
            loadRootFragment(R.id.fl_container, mWebFragment.get())
        }
    }

    override fun cacheProductRights(data: List<Rights>?) {
        mServiceDialog.data = data
    }

    override fun loadSpecPrice(data: SpecPrice?) {
        // A null price is ignored, so the dialog and view model keep the previous price.
        if (data != null) {
            mSpecDialog.refreshPrice(data)
            mViewModel.setSpecPrice(data)
        }
    }

    override fun purchaseSuccess() {
        finish()
    }

    /**
     * Lets the presenter bind its streams to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
