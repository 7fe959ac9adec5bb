package com.cydefen.phoenix.modules.main.nearby.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.common.map.MyLocationClient
import com.cydefen.phoenix.pojo.Shop
import com.cydefen.basecore.custom.view.swip_to_load.SwipeToLoadChildListener
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import javax.inject.Inject

class ShopsFragment @Inject constructor() : BaseFragment<ShopsContract.View, ShopsPresenter>(), ShopsContract.View, SwipeToLoadChildListener
        , OnRefreshListener, OnLoadMoreListener {


    @Inject
    lateinit var presenter: ShopsPresenter
    @Inject
    lateinit var mAdapter: ShopsAdapter
    @Inject
    lateinit var locationClient: MyLocationClient

    var industryId: Int? = null
    private var keyword: String? = null
    // Stays 0.0 until a location with a city arrives, so a search made before that sends 0.0, 0.0.
    private var lat: Double = .0
    private var lon : Double = .0

    private lateinit var recyclerView: RecyclerViewWithEmptyView

    override var currentAppBarState: Int = 0

    override fun createPresent(): ShopsPresenter {
        return presenter
    }

    // One-based number of the next page to request.
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        fragmentComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = RecyclerViewWithEmptyView(context)
        initRv()
        return recyclerView
    }

    override fun lazyLoadData() {
        initLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.release()
    }


    @SuppressLint("CheckResult")
    fun initLocation() {
        locationClient.observeLocation()
                // only use locations that resolved to a city
                .filter {
                    !it.city.isNullOrBlank()
                }
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // Updates stop after the first fix with a city, so the list loads once per
                    // start; the subscription itself lasts until DESTROY.
                    locationClient.stop()
                    lat = it.latitude
                    lon = it.longitude
                    onRefresh()
                }
        // Started only after the subscription is in place.
        locationClient.start()
    }


    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(recyclerView, mAdapter, R.drawable.line_eb)
        recyclerView.setOnRefreshListener(this)
        recyclerView.setOnLoadMoreListener(this)
    }

    fun search(keyword: String) {
        // Kept for every later refresh and page load.
        this.keyword = keyword
        onRefresh()
    }

    override fun onRefresh() {
        // Resetting to 1 makes loadShops replace the items instead of appending to them.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.loadShops(industryId, lat, lon, page, keyword)
    }

    override fun disableLoadMore() {
        recyclerView.setLoadMoreEnabled(false)
    }

    override fun isLoadMore(): Boolean {
        return recyclerView.isLoadMoreEnabled
    }

    override fun enableRefresh() {
        recyclerView.setRefreshEnabled(true)
    }

    override fun disableRefresh() {
        recyclerView.setRefreshEnabled(false)
    }

    override fun isRefreshing(): Boolean {
        return recyclerView.isRefreshing
    }

    override fun enableLoadMore() {
        recyclerView.setLoadMoreEnabled(true)
    }

    override fun cancelRefreshingOrLoadingMore() {
        recyclerView.setRefreshing(false)
        recyclerView.setLoadingMore(false)
    }

    override fun loadShops(shops: List<Shop>?) {
        if (page == 1) {
            mAdapter.setItems(shops)
        } else {
            mAdapter.appendItems(shops)
        }
        // Advances after every result, even a null or empty one: after page 1 loads, the next
        // load-more requests page 2.
        page++
        initAppBar()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        // Uses the app-wide context, so it does not depend on the fragment being attached.
        ToastUtils.showToast(AppHolder.getInstance().context, msg)
    }
}
