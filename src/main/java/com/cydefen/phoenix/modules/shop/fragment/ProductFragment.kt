/*
 * Shows a paged, two-column list of products for one bid and clasId pair. Pull-to-refresh sets the
 * page back to 1 and then reuses the load-more path, so both gestures call presenter.loadProducts
 * with the current page. Results come back through loadProducts, which replaces or appends items
 * and moves the page forward. The host's app bar state decides which gesture is allowed: refresh
 * while expanded, load-more while collapsed. The first fetch waits until lazyLoadContent runs.
 */
package com.cydefen.phoenix.modules.shop.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.custom.view.swip_to_load.SwipeToLoadChildListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.search.products.product.ProductAdapter
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ProductFragment @Inject constructor() : BaseFragment<ProductContract.View, ProductPresenter>(),
        ProductContract.View,
        SwipeToLoadChildListener,
        OnRefreshListener,
        OnLoadMoreListener {


    companion object {
        /**
         * Both ids go into the arguments bundle; onCreateView reads them back and falls back to 0
         * when there are no arguments.
         */
        fun newInstance(bid: Int, clasId: Int): ProductFragment {
            val productFragment = ProductFragment()
            val bundle = Bundle()
            bundle.putInt("bid", bid)
            bundle.putInt("clasId", clasId)
            productFragment.arguments = bundle
            return productFragment
        }
    }

    @Inject
    lateinit var presenter: ProductPresenter

    override fun createPresent(): ProductPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter and mAdapter are already set,
        // since createPresent returns the injected presenter and reading an unset lateinit throws.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var mAdapter: ProductAdapter

    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding

    private var bid = 0

    private var clasId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bid = arguments?.getInt("bid") ?: 0
        clasId = arguments?.getInt("clasId") ?: 0
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)


        initRv()

        return mBinding.root

    }

    override fun lazyLoadContent() {
        super.lazyLoadContent()
        // This is the first fetch, and it always starts at page 1.
        onRefresh()
    }

    private fun initRv() {

        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, 2, R.drawable.divider_transparent_15, arrayOf(15f, 10f, 0f, 10f), Color.WHITE)
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)

        // Tapping the empty view retries from page 1.
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })


        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes mAdapter.items directly, and that item's proCode is sent to
                // EventBusHelper to open the detail screen.
                EventBusHelper.openProductDetail(mAdapter.items[position].proCode)
            }
        })

    }

    /**
     * Holds the last state reported to onStateChanged; it starts at 0, the expanded state.
     */
    override var currentAppBarState = 0
    /**
     * The next page to request; it starts at 1 and goes up by one after every response.
     */
    private var page = 1

    // state 0: app bar expanded, state 1: app bar collapsed
    override fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int) {
        currentAppBarState = state
        // The state is stored even when the fragment is not added, but views are only touched once
        // it is added.
        if (!isAdded) return

        // While idle, refresh follows the bar: it is enabled when expanded and disabled when
        // collapsed. If the bar collapses during a refresh, the spinner is stopped and refresh is
        // disabled.
        if (!isRefreshing()) {
            if (state == 0) {
                Log.d("ProductFragment", "onStateChanged expanded enableRefresh")
                enableRefresh()
            } else {
                Log.d("ProductFragment", "onStateChanged collapsed disableRefresh")
                disableRefresh()
            }
        } else if (state == 1) {
            mBinding.recyclerview.isRefreshing = false
            disableRefresh()
        }

        // Load-more works as the mirror image: it is enabled only when collapsed, and expanding
        // during a load stops that load.
        if (!isLoadMore()) {
            if (state == 1) {
                enableLoadMore()
            } else {
                disableLoadMore()
            }

        } else if (state == 0) {
            mBinding.recyclerview.isLoadingMore = false
            disableLoadMore()
        }
    }

    override fun onRefresh() {
        // Resetting here makes the shared load call fetch page 1.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadProducts(bid,clasId, page)
    }

    override fun disableLoadMore() {
        mBinding.recyclerview.isLoadMoreEnabled = false
    }

    override fun isRefreshing(): Boolean {
        return mBinding.recyclerview.isRefreshing
    }

    override fun enableRefresh() {
        mBinding.recyclerview.isRefreshEnabled = true
    }

    override fun disableRefresh() {
        mBinding.recyclerview.isRefreshEnabled = false
    }

    override fun isLoadMore(): Boolean {
        return mBinding.recyclerview.isLoadingMore
    }

    override fun enableLoadMore() {
        mBinding.recyclerview.isLoadMoreEnabled = true
    }

    /**
     * Stops both indicators but leaves the enabled flags unchanged.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }

    override fun loadProducts(records: List<Product>?) {
        // On page 1 the list is replaced, and ShopActivity may drag its app bar only when results
        // are non-empty; a null or empty list blocks dragging. The host must be a ShopActivity, as
        // the cast requires.
        if (page == 1) {
            mAdapter.setItems(records)
            val shopActivity = activity as ShopActivity
            shopActivity.canDragAppBar = !(records == null || records.isEmpty())
        } else {
            mAdapter.appendItems(records)
        }
        // For example, a refresh response for page 1 leaves page at 2, so the next onLoadMore asks
        // for page 2; this happens even when the returned list is empty.
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }


}
