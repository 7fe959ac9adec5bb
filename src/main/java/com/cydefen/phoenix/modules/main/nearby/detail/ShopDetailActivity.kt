/*
 * Shows one shop's details and a paged list of its comments for the shop id in the intent extra
 * "bid", which defaults to 0. Refresh and load-more gestures go to the injected presenter along
 * with a page counter. The presenter answers through loadShopDetail, loadComments and
 * cancelRefreshingOrLoadingMore. The adapter holds the loaded Shop, and the map, call and
 * web-detail handlers read it and do nothing while it is null; the pay button needs only the shop
 * id.
 */
package com.cydefen.phoenix.modules.main.nearby.detail

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.MapChooseDialog
import com.cydefen.phoenix.customview.dialog.PhotoDialog
import com.cydefen.phoenix.databinding.ActivityShopDetailBinding
import com.cydefen.phoenix.modules.main.nearby.detail.pay.PayOfflineActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShopDetailActivity : BaseActivity<ShopDetailContract.View, ShopDetailPresenter>(), ShopDetailContract.View, OnLoadMoreListener, OnRefreshListener {

    @Inject lateinit var presenter: ShopDetailPresenter

    override fun createPresent(): ShopDetailPresenter = this.presenter

    @Inject lateinit var mAdapter: ShopDetailAdapter

    @Inject lateinit var mMapChooseDialog: MapChooseDialog

    @Inject lateinit var photoDialog: PhotoDialog

    private lateinit var mBinding: ActivityShopDetailBinding

    /**
     * Tracks the last requested comment page; when it is 1, the next loadComments result replaces
     * the list, and when it is higher, the result is appended.
     */
    private var page = 1

    private val bid: Int by lazy {
        intent.getIntExtra("bid", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the lateinit presenter returned by createPresent is
        // already set when super.onCreate runs.
        getActivityComponent().inject(this)

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail)

        TitleBarHelper.setup(this, mBinding.title)
        initRv()
        initClickListener()
        // The first load goes through the refresh path, so page starts at 1 and the comment list
        // is replaced rather than appended.
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.onResume()
    }

    override fun onStop() {
        super.onStop()
        mAdapter.onStop()
    }

    private fun initRv() {
        mBinding.recyclerView.setAdapter(mAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        // Tapping the empty view retries by doing a full refresh.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty) {
            onRefresh()
        }

        mAdapter.setOnMapClick {
            val shop = mAdapter.getShop()
            if (shop != null) {
                mMapChooseDialog.showWithLocation(supportFragmentManager, shop.getLatVal(), shop.getLonVal(), shop.addressDetail)
            }
        }

        mAdapter.setOnImageClick {
            photoDialog.showPhotoDialog(supportFragmentManager, it)
        }

    }

    private fun initClickListener() {
        mBinding.callLayout.setOnClickListener {
            val shop = mAdapter.getShop()
            if (shop != null) {
                // Dialing only happens when the shop has a phone number; a null linkPhone makes
                // the tap do nothing.
                shop.linkPhone?.let { phone -> ActivityUtils.callPhone(this, phone) }
            }
        }

        mBinding.detailLayout.setOnClickListener {
            val shop = mAdapter.getShop()
            if (shop != null) {
                ActivityUtils.startActivity(this, WebActivity::class.java, Intent().putExtra("title", shop.nickName).putExtra("url", shop.linkUrl))
            }
        }

        mBinding.payLayout.setOnClickListener {
            ActivityUtils.startActivity(this, PayOfflineActivity::class.java, Intent().putExtra("bid", bid))
        }
    }

    override fun onLoadMore() {
        // Pre-increment requests the next page: after the first load page is 1, so the first
        // load-more asks for page 2, and loadComments then sees page 2 and appends.
        presenter.loadNextPage(bid, ++page)
    }

    override fun onRefresh() {
        page = 1
        presenter.loadFirstPage(bid)
    }

    override fun cancelRefreshingOrLoadingMore() {
        // Both indicators are cleared whichever gesture started the request, since the callback
        // does not say which one it ends.
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun loadShopDetail(data: Shop?) {
        mAdapter.setShop(data)
    }

    override fun loadComments(records: List<Comment>?) {
        // The choice uses page as it stands when the callback arrives, so a refresh that reset
        // page to 1 replaces the list.
        if (page == 1) {
            mAdapter.setItems(records)
        } else {
            mAdapter.appendItems(records)
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
