/*
 * Shows group-product search results in a list, with a radio group that picks the sort order and a
 * price button that switches between two directions. A new keyword, a sort change, pull-to-refresh
 * or a tap on the empty view resets page to 1 and asks the presenter for that page. Load-more asks
 * for the current page. The presenter answers through loadProducts, which replaces or appends
 * items and advances the page. A search that arrives before the presenter has its view attached is
 * put off until onCreateView.
 */
package com.cydefen.phoenix.modules.search.history.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.constant.SortType
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentIntegralSearchBinding
import com.cydefen.phoenix.pojo.GroupProduct
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class GroupSearchFragment @Inject constructor() : BaseFragment<GroupSearchContract.View, GroupSearchPresenter>() , GroupSearchContract.View {

    @Inject lateinit var presenter: GroupSearchPresenter
    @Inject lateinit var mAdapter : GroupSearchAdapter

    // set when a search arrives before the presenter is attached; the refresh then runs in onCreateView
    private var lazyInit = false


    private lateinit var mBinding: FragmentIntegralSearchBinding
    private var sortType: Int = SortType.all
    private var keyword = ""
    private var page = 1


    override fun createPresent(): GroupSearchPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and mAdapter are already set if the
        // base class calls createPresent during its own onCreate.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentIntegralSearchBinding.inflate( inflater, container, false)
        initRv()
        initRadioGroup()
        // A search put off earlier runs only here, after the list and its refresh listeners exist.
        if (lazyInit){
            onRefresh()
        }
        return mBinding.root
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, 2, R.drawable.divider_white_13, arrayOf(15F, 10F, 0F, 0F), android.graphics.Color.WHITE)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object: RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })

    }

    private fun initRadioGroup() {
        mBinding.rbInt.isChecked = true
        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            run {
                when (checkedId) {
                    R.id.rb_int -> {
                        sortType = SortType.all
                    }
                    R.id.rb_sales ->{
                        sortType = SortType.sales
                    }
                    R.id.rb_price ->{
                        // togglePriceArrow runs before sortType is set, so the direction flips on
                        // every check of the price button.
                        togglePriceArrow()
                        sortType = SortType.price
                    }
                    R.id.rb_new ->{
                        sortType = SortType.newest
                    }

                }

                // Any other choice resets the arrow and sets priceUp to false, so the next price
                // tap starts at the up-yellow arrow with priceUp true.
                if (checkedId != R.id.rb_price){
                    setPriceArrow(R.drawable.ic_arrow_up_down_black)
                    mBinding.rbPrice.isSelected = false
                    priceUp = false
                }
                onRefresh()
            }
        }
    }


    /**
     * Sent with every request, whatever the sort type.
     */
    private var priceUp = false

    private fun togglePriceArrow(){
        setPriceArrow(if (!priceUp) R.drawable.ic_arrow_up_yellow_down_black else R.drawable.ic_arrow_up_black_down_yellow)
        priceUp = !priceUp
        // rbPrice is left unchecked but selected, so it keeps its highlight and can be checked
        // again to flip the direction.
        mBinding.rbPrice.isChecked = false
        mBinding.rbPrice.isSelected = true
    }


    private fun setPriceArrow(drawable: Int) {
        mBinding.rbPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, R.drawable.primary_transparent_indicator_selector)
    }



    override fun onRefresh() {
        // page only advances in loadProducts, so a request that never answers leaves page
        // unchanged and the next load asks for the same page.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.groupFetchProducts(keyword, page, sortType, priceUp)
    }


    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun search(keyword: String) {
        this.keyword = keyword
        // Before the view is attached, only the keyword is stored and lazyInit is set.
        if (!presenter.isViewAttached()) {
            lazyInit = true
        } else {
            onRefresh()
        }
    }

    override fun loadProducts(records: List<GroupProduct>?) {
        // Page 1 replaces the list and later pages append. After the first answer, page becomes 2,
        // so the next load-more asks for page 2.
        if (page == 1) {
            mAdapter.setItems(records)
        } else {
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Lets the presenter's Rx streams end with this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }

}
