package com.cydefen.phoenix.modules.mall.integral.product

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.common.adapter.StringViewPagerAdapter
import com.cydefen.phoenix.customview.dialog.PhotoDialog
import com.cydefen.phoenix.databinding.ActivityIntegralProductDetailBinding
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.mall.integral.settlement.IntegralSettlementActivity
import com.cydefen.phoenix.modules.mall.integral.spec.IntegralSpecDialog
import com.cydefen.phoenix.modules.product.service.ProductServiceDialog
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.web.WebFragment
import com.cydefen.phoenix.pojo.CommentNum
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.Rights
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.ScreenUtils
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.Lazy
import javax.inject.Inject

class IntegralProductActivity: BaseActivity<IntegralProductContract.View, IntegralProductPresenter>(), IntegralProductContract.View{
    @Inject
    lateinit var presenter: IntegralProductPresenter
    @Inject
    lateinit var mWebFragment: Lazy<WebFragment>
    @Inject
    lateinit var mServiceDialog: ProductServiceDialog
    @Inject
    lateinit var mViewModel: IntegralProductViewModel
    @Inject
    lateinit var mSpecDialog: IntegralSpecDialog
    @Inject
     lateinit var mPhotoDialog: PhotoDialog
    lateinit var mBannerAdapter: ILoopViewPagerAdapter<String>
    /**
     * Read from the launching intent on first use. It is null if the caller gave no "proCode"
     * extra, and that null is passed on to every request below.
     */
    private val proCode by lazy {
        intent.getStringExtra("proCode")
    }

    private lateinit var mBinding: ActivityIntegralProductDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate because createPresent returns the injected
        // presenter, so it must be set before anything can ask for it.
        getActivityComponent()
                .inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_product_detail)
        mBinding.view = this
        mBinding.viewModel = mViewModel
        initTitle()
        initViewPager()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The banner only auto-scrolls while the screen is visible. The adapter already exists
        // here because onCreate assigns it before onResume.
        mBannerAdapter.startLoop()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter.stopLoop()
    }

    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener(object: TitleBar.OnTitleBarClickListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
                presenter.toggleCollectState(1, proCode)
            }
        })
    }

    private fun initViewPager(){

        mBinding.viewPager.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenSize(this)[0])
        mBannerAdapter = StringViewPagerAdapter(mBinding.viewPager)
        // The adapter also listens for page changes so that manual swipes stay in step with its
        // loop.
        mBinding.viewPager.addOnPageChangeListener(mBannerAdapter)
    }

    private fun initListener(){
        // The selected spec is shown at once. Its price is requested separately and arrives later
        // through loadSpecPrice.
        mSpecDialog.setOnSpecSelectedListener { spec ->
            mViewModel.selectSpec(spec)
            presenter.loadSpecPrice(proCode, spec)
        }
        mSpecDialog.setBuyCallback { specs,count ->
            ActivityUtils.startActivity(this@IntegralProductActivity
                    , IntegralSettlementActivity::class.java
                    , Intent().putExtra("specs",specs)
                            .putExtra("count", count)
                            .putExtra("proCode", proCode)
                            .putExtra("orderType", 4)
                            .putExtra("mallType",2))
        }
        mBinding.setOnPhotoClickListener {
            mPhotoDialog.showPhotoDialog(supportFragmentManager, it)
        }
    }

    private fun initData(){
        presenter.loadProductDetail(proCode)
        presenter.loadSpec(proCode)
        presenter.loadCommentNum(proCode)
    }

    override fun showServiceDialog() {
        mServiceDialog.showService(supportFragmentManager)
    }

    override fun toCommentPage() {
        ActivityUtils.startActivity(this, CommentsActivity::class.java
                , Intent().putExtra("proCode", proCode)
                        .putExtra("allNum", mViewModel.commentNum?.total ?: 0)
                        .putExtra("photoNum", mViewModel.commentNum?.hasPhoto ?: 0)
        )
    }

    override fun showSpecDialog() {
        mSpecDialog.showDialog(supportFragmentManager, mViewModel.getProductDetail()?.sku)
    }

    override fun toShopPage() {
        // If the detail or its business is missing, the shop page gets bid 0.
        ActivityUtils.startActivity(this, ShopActivity::class.java, Intent().putExtra("bid", mViewModel.getProductDetail()?.bBusiness?.id ?: 0))
    }

    override fun toShare(content: ShareContent?) {
        content?.let {
            ShareHelper.share(this, it.title, it.imgUrl, it.linkUrl, it.desc, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    override fun loadProductDetail(detail: ProductDetail?) {
        mViewModel.setProduct(detail)
        // proUrl holds comma-separated image URLs, so "a.jpg,b.jpg" becomes two banner pages. A
        // null detail passes null to the banner.
        val images = detail?.proUrl?.split(",")
        mBannerAdapter.setBanner(images)
        loadSpec(detail)
    }

    private fun loadSpec(detail: ProductDetail?){
        mSpecDialog.setSpecs(detail?.skuList)
        val images = detail?.proUrl?.split(",")
        // the spec dialog shows the first product image
        if(images != null && images.isNotEmpty())
            mSpecDialog.setImageUrl(images[0])
    }

    override fun cacheProductRights(data: List<Rights>?) {
        mServiceDialog.setData(data)
    }

    override fun loadProductDescription(html: String?) {
        // A null description leaves the container as it is. Lazy.get returns the same fragment
        // each time, so the one that loaded the HTML is the one placed.
        html?.let {
            mWebFragment.get().loadHtml(html)
            replaceFragment(R.id.fl_container, mWebFragment.get())
        }
    }

    override fun loadCommentNum(num: CommentNum?) {
        mViewModel.commentNum = num
    }

    override fun loadSpecPrice(price: SpecPrice?) {
        // A null price is ignored, so the dialog and view model keep the last price they had.
        if(price != null){
            mSpecDialog.refreshPrice(price)
            mViewModel.setSpecPrice(price)
        }

    }

    override fun createPresent(): IntegralProductPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
