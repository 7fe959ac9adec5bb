/*
 * Searches the products of one shop, identified by the "bid" intent extra, and lists the results
 * with pull-to-refresh and load-more. The search button, throttled to one click per 500 ms, and
 * the keyboard search action both call onRefresh. onRefresh resets page to 1 and asks the
 * presenter for that page. The presenter answers through loadSearchResult, which replaces or
 * appends items and advances page, and through cancelRefreshingOrLoadingMore. Injection runs
 * before super.onCreate, so presenter is already set if the base class asks createPresent for it
 * then.
 */
package com.cydefen.phoenix.modules.shop.search

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySearchInShopBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.search.products.product.ProductAdapter
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchInShopActivity :  BaseActivity<SearchInShopContract.View, SearchInShopPresenter>(),SearchInShopContract.View,OnLoadMoreListener,OnRefreshListener{

    @Inject
    lateinit var presenter : SearchInShopPresenter
    @Inject
    lateinit var mAdapter: ProductAdapter
    private lateinit var mBinding:ActivitySearchInShopBinding
    /**
     * Holds the next page number to request; it starts at 1 and only loadSearchResult advances it.
     */
    private var page = 1
    /**
     * Read on first use; it falls back to 0 when the intent carries no "bid" extra.
     */
    private val bid:Int by lazy { intent.getIntExtra("bid",0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_search_in_shop)
        TitleBarHelper.setup(this@SearchInShopActivity,mBinding.llSearch)
        initRv()
        initListener()
    }
    override fun createPresent(): SearchInShopPresenter {
        return presenter
    }

    @SuppressLint("CheckResult")
    private fun initListener(){
        RxTextView.textChanges(mBinding.etKeyword)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe{
                    // Checks for blank text, so a field holding only spaces keeps the clear icon
                    // hidden.
                    mBinding.ivClear.visibility = if (mBinding.etKeyword.text.isNotBlank())View.VISIBLE else View.GONE
                }
        // Unlike the keyboard action, the search button does not check for a blank keyword before
        // searching.
        RxView.clicks(mBinding.tvSearch)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    onRefresh()
                }
        mBinding.ivClear.setOnClickListener {
            mBinding.etKeyword.setText("")
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        try{
            mBinding.etKeyword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    val key = mBinding.etKeyword.text.toString()
                    // A blank keyword consumes the action without searching and leaves the
                    // keyboard open.
                    if (key.trim().isEmpty()){
                        return@setOnEditorActionListener true
                    }
                    onRefresh()
                    hidekeyboard()
                }
                // After a search this returns false, so the action is reported as not consumed.
                false
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.d("Exception",e.toString())
        }

    }
    private fun initRv(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView,mAdapter,2,R.drawable.divider_transparent_15,
                arrayOf(15f,10f,0f,10f),Color.WHITE)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the adapter's current items, and their product code is
                // passed on to open the detail page.
                EventBusHelper.openProductDetail(mAdapter.items[position].proCode)
            }
        })
    }

    override fun onRefresh() {
        // Resetting first makes loadSearchResult replace the list instead of appending to it.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        // The keyword is read from the field on every call, so text edited after the first search
        // is used for later load-more pages.
        presenter.searchProducts(bid,mBinding.etKeyword.text.toString(),page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun loadSearchResult(list: List<Product>?) {
        // Example: a new search has page 1, so setItems runs and page becomes 2. A load-more then
        // requests page 2, appends, and page becomes 3.
        if (page == 1){
            mAdapter.setItems(list)
        }else{
            mAdapter.appendItems(list)
        }
        // page advances even when the list is null or empty.
        page++
    }



    /**
     * 隐藏软键盘
     */
    fun hidekeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView can return null before the decor view exists, and then nothing is hidden.
        val view = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Gives the view contract a transformer that ties a stream to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
