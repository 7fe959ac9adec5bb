/*
 * Shows a points mall screen: a keyword search bar, a header section and a paged product list
 * stacked in one recycler view. Dependencies are injected first, then the layout is bound,
 * listeners and adapters are wired, and the presenter is asked for header data. Product pages are
 * requested only from the refresh and load-more callbacks. The page counter is shared between them
 * and the presenter's results: refresh resets it, and each delivered page either replaces or
 * extends the list and then advances it.
 */
package com.cydefen.phoenix.modules.mall.integral

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityIntegralMallBinding
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.pojo.IntegralHomeBean
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IntegralMallActivity : BaseActivity<IntegralMallContract.View, IntegralMallPresenter>(), IntegralMallContract.View,OnLoadMoreListener {

    @Inject
    lateinit var presenter :  IntegralMallPresenter
    @Inject
    lateinit var mHeaderAdapter : HeaderAdapter
    @Inject
    lateinit var mProductAdapter : IntegralMallProductAdapter

    private lateinit var mBinding: ActivityIntegralMallBinding

    /**
     * Next page number to request, starting at 1.
     */
    private var page  = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected presenter is set before anything, such as
        // createPresent, reads it; reading an unset lateinit throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_mall)
        TitleBarHelper.setup(this,mBinding.llSearch)
        initListener()
        initRv()
        presenter.loadHomeData()
    }

    private fun initListener(){
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnSearch.setOnClickListener {
            // The text can be null, so the check is nullable; null or blank input (for example "
            // ") both count as no keyword.
            val keywordBlank = mBinding.etKeyword.text?.isBlank()
            if(keywordBlank==null||keywordBlank){
                ToastUtils.showToast(AppHolder.getInstance().getContext(),"请输入搜索关键词")
            }else{
                // Opens the search history screen with the typed keyword and a type extra of
                // "point".
                ActivityUtils.startActivity(this@IntegralMallActivity,SearchHistoryActivity::class.java,Intent().putExtra("keyword",mBinding.etKeyword.text.toString()).putExtra("type","point"))
            }
        }

        try {
            mBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keywordBlank = mBinding.etKeyword.text?.isBlank()
                    if(keywordBlank==null||keywordBlank){
                        showMsg("请输入关键词")
                    }else{
                        ActivityUtils.startActivity(this@IntegralMallActivity,SearchHistoryActivity::class.java,Intent().putExtra("keyword",mBinding.etKeyword.text.toString()).putExtra("type","point"))
                        hidekeyboard()
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return@setOnEditorActionListener false
            }
        }catch (e : Exception){
            e.printStackTrace()
            Log.d("Exception",Unit.toString())

        }



    }

    override fun onResume() {
        super.onResume()
        // Header auto-play runs only while the screen is resumed; onStop halts it again.
        mHeaderAdapter.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        mHeaderAdapter.stopAutoPlay()
    }

    private fun initRv() {
        val layoutManager = VirtualLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.recyclerView.recyclerView.adapter = delegateAdapter

        // Adding order sets layout order: the header sits above the products.
        delegateAdapter.addAdapter(mHeaderAdapter)
        delegateAdapter.addAdapter(mProductAdapter)

        mBinding.recyclerView.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                // Resetting to 1 makes the next loadProducts call replace the list rather than
                // append to it.
                page = 1
                onLoadMore()
            }
        })
        mBinding.recyclerView.setOnLoadMoreListener(this)
    }

    override fun onLoadMore() {
        presenter.loadProducts(page)
    }

    /**
     * Clears both indicators because the view does not track which one is active.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadHeaderData(bean: IntegralHomeBean) {
        mHeaderAdapter.setData(bean)
    }

    override fun loadProducts(products: MutableList<Product>?) {
        // Page 1 replaces the adapter's data; any later page is appended.
        if(page==1){
            mProductAdapter.setData(products)
        }else{
            mProductAdapter.addData(products)
        }
        // Advances on every delivered result, even a null or empty one. After a refresh loads page
        // 1, page becomes 2, so the next load-more requests page 2.
        page++

    }


    /**
     * Hands the base class the injected presenter instead of building a new one.
     */
    override fun createPresent(): IntegralMallPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }



    fun hidekeyboard(){
      val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as  InputMethodManager
      // peekDecorView gives null before the window's decor view exists; hiding is skipped then.
      val decorView = window.peekDecorView()
        if(decorView!=null){
            imm.hideSoftInputFromWindow(decorView.windowToken,0)
        }

    }


}
