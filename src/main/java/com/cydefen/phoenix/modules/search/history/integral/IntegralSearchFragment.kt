/*
 * Shows a paged, two-column list of products found for a search keyword, with tabs that choose the
 * sort order. search stores the keyword. Every refresh, retry or tab change sets page back to 1
 * and asks the presenter for that page. The presenter answers through loadProducts, which fills or
 * extends the adapter and moves page forward. If search arrives before the presenter is attached,
 * the lazyInit flag holds the request until onCreateView.
 */
package com.cydefen.phoenix.modules.search.history.integral

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.constant.SortType
import com.cydefen.phoenix.databinding.FragmentIntegralSearchBinding
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IntegralSearchFragment @Inject constructor() :
        BaseFragment<IntegralSearchContract.View, IntegralSearchPresenter>(), IntegralSearchContract.View {

    @Inject
    lateinit var presenter: IntegralSearchPresenter
    @Inject
    lateinit var mAdapter: IntegralSearchAdapter

    private lateinit var mBinding: FragmentIntegralSearchBinding

    // 是否升序排序
    private var isPriceUp = false
    // search() 调用时 presenter 尚未 attach，则在 onCreateView 中再刷新
    private var lazyInit = false

    private var sortType = SortType.getSortTypeValue()
    private var keyword = ""
    /**
     * The next page to request. It starts at 1, and loadProducts raises it after each result, so
     * after the first result it is 2.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills presenter and mAdapter before super.onCreate runs. createPresent returns the
        // injected presenter, so it must be set before anything calls it.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentIntegralSearchBinding
                .inflate(inflater, container, false)
        initRv()
        initRadioGroup()
        // Runs the search that came in while the presenter was not yet attached.
        if (lazyInit) {
            onRefresh()
        }
        return mBinding.root
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, 2, R.drawable.divider_white_13,
                arrayOf(15.0f, 10.0f, 0.0f, 0.0f), Color.WHITE)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        // Tapping the empty view loads again from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(emptyView: View?) {
                onRefresh()
            }
        })
    }

    private fun initRadioGroup() {
        mBinding.rbInt.setChecked(true)
        mBinding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_int -> sortType = SortType.getSortTypeValue()
                    R.id.rb_new -> sortType = SortType.getNewestValue()
                    R.id.rb_sales -> sortType = SortType.getSalesValue()
                    R.id.rb_price -> {
                        togglePriceArrow()
                        sortType = SortType.getPriceValue()
                    }
                }
                // Leaving the price tab resets the arrow, the selected state and isPriceUp. The
                // next tap on price therefore always starts ascending.
                if (checkedId != R.id.rb_price) {
                    setPriceArrow(R.drawable.ic_arrow_up_down_black)
                    mBinding.rbPrice.setSelected(false)
                    isPriceUp = false
                }
                onRefresh()
            }
        })
    }

    // 修改RadioButton箭头的显示
    private fun togglePriceArrow() {
        // The arrow shows the state being switched to. With isPriceUp false, the up arrow turns
        // yellow and isPriceUp becomes true, so the request is for ascending order.
        setPriceArrow(if (isPriceUp) {
            R.drawable.ic_arrow_up_black_down_yellow
        } else {
            R.drawable.ic_arrow_up_yellow_down_black
        })
        isPriceUp = !isPriceUp
        // Unchecks the price button and shows it through its selected state instead, so a later
        // tap can check it again and reverse the direction.
        mBinding.rbPrice.isChecked = false
        mBinding.rbPrice.isSelected = true
    }

    private fun setPriceArrow(resId: Int) {
        // The arrow goes in the end slot and the indicator goes below the text.
        mBinding.rbPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, R.drawable.primary_transparent_indicator_selector)
    }

    // 下拉刷新
    override fun onRefresh() {
        // A refresh is a load of page 1, so both paths share one request.
        page = 1
        onLoadMore()
    }

    // 上拉加载
    override fun onLoadMore() {
        // isPriceUp is sent with every sort type. It is false unless the price tab is active.
        presenter.loadProducts(keyword, page, sortType, isPriceUp)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    // 分类根据搜索关键字搜索待积分换兑换的商品
    override fun search(keyword: String) {
        this.keyword = keyword
        if (presenter.isViewAttached()) {
            onRefresh()
        } else {
            lazyInit = true
        }
    }

    override fun loadProducts(data: List<Product>?) {
        // On page 1 the list is replaced, and on later pages it is extended. The data is passed on
        // even if it is null.
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.appendItems(data)
        }
        // Moves forward even when the page is empty, so the next load asks for the following page.
        page++
        mBinding.recyclerView.finishLoading()
    }

    override protected fun createPresent(): IntegralSearchPresenter {
        return presenter
    }

    /**
     * Gives out RxLifecycle's transformer, so streams composed with it end with this fragment's
     * lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }
}
