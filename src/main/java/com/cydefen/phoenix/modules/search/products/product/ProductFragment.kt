/*
 * Shows one sorted, paged list of product results in a two-column grid with swipe refresh and
 * load-more. The owner sets url, keyword, sort, isPriceUp and, through refreshClasId, the category
 * ids, then calls search. A refresh resets page to 1 and goes through onLoadMore, which sends
 * every current setting to the presenter. loadProducts then replaces or appends the items and
 * advances page. A search requested before the view exists is remembered and runs when the view is
 * created.
 */
package com.cydefen.phoenix.modules.search.products.product

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.constant.SortType
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/** One sort tab of the product results: searches [url] with the keyword and category ids it is given. */
class ProductFragment : BaseFragment<ProductContract.View, ProductPresenter>(), ProductContract.View,
        OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * Only sort is set here, and every other setting is left for the caller to set before
         * searching.
         */
        fun newInstance(sort: String) = ProductFragment().apply { this.sort = sort }
    }

    @Inject
    lateinit var presenter: ProductPresenter
    @Inject
    lateinit var mAdapter: ProductAdapter
    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding

    var url = ""
    var keyword = ""
    var sort = SortType.DEFAULT
    var isPriceUp = false
    private var clasSecondId: Int? = null
    private var clasThirdId: Int? = null
    /**
     * The next page to request: 1 before a refresh, then one past the last page that arrived.
     */
    private var page = 1
    /**
     * Set when search is called before onCreateView, which then runs the refresh.
     */
    private var lazySearch = false

    override fun createPresent() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, 2, R.drawable.divider_transparent_15, arrayOf(15f, 10f, 0f, 10f), Color.WHITE)
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
        // Tapping the empty view retries from the first page.
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) = onRefresh()
        })
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) = EventBusHelper.openProductDetail(mAdapter.items[position].proCode)
        })
        if (lazySearch) onRefresh()
        return mBinding.root
    }

    /**
     * Only stores the ids, which the next search sends; the third id may be null.
     */
    fun refreshClasId(clasSecondId: Int, clasThirdId: Int?) {
        this.clasSecondId = clasSecondId
        this.clasThirdId = clasThirdId
    }

    /** Searches from the first page; before the view exists, once it is made. */
    fun search() {
        // mBinding is set only in onCreateView, so whether it is initialized tells whether the
        // view exists yet.
        if (::mBinding.isInitialized) onRefresh() else lazySearch = true
    }

    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.search(url, keyword, sort, isPriceUp, clasSecondId, clasThirdId, page)
    }

    override fun loadProducts(list: List<Product>?) {
        // For example, a refresh loads page 1, sets the items and moves page to 2, and the next
        // load-more requests page 2 and appends. A failed request leaves page unchanged, so the
        // same page is requested again.
        if (page == 1) mAdapter.setItems(list ?: emptyList()) else mAdapter.appendItems(list)
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
