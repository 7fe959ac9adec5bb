/*
 * Shows a pull-to-refresh, paginated list through an injected adapter, with a keyword box that
 * opens SearchHistoryActivity with type "group". The presenter does the loading, and results
 * arrive through the view callbacks loadGroupHome and loadGroups, which fill the adapter. The page
 * counter links the refresh and load-more listeners to those callbacks. The activity is registered
 * with the event bus from onCreate until onDestroy.
 */
package com.cydefen.phoenix.modules.group

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityGroupBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.pojo.GroupHome
import com.cydefen.phoenix.pojo.GroupProduct
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupActivity : BaseActivity<GroupContract.View, GroupPresenter>(), GroupContract.View {

    @Inject
    lateinit var presenter : GroupPresenter
    override var loadingDialog: LoadingDialog? = null
    @Inject
    lateinit var mAdapter : GroupRecommendAdapter
    private lateinit var mBinding: ActivityGroupBinding
    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh and rises after each
     * loadGroups delivery.
     */
    private var page = 1

    override fun createPresent(): GroupPresenter {
       return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }
    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter and adapter are set
        // before the base onCreate can reach createPresent; reading them earlier would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group)
        TitleBarHelper.setup(this, mBinding.llSearch)
        EventBusHelper.register(this)
        initRv()
        initClickListener()
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.startBanner();
    }

    override fun onStop() {
        super.onStop()
        mAdapter.stopBanner();
        // Closes any loading dialog that getProdType opened, so it does not stay up after the
        // screen stops.
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter)
        mBinding.recyclerView.setOnRefreshListener {
            // Resetting to 1 makes the next loadGroups callback replace the list instead of
            // appending to it.
            page = 1
            presenter.loadData()
        }
        mBinding.recyclerView.setOnLoadMoreListener {
            // Asks for the current counter value: after the first page arrives, page is 2, so this
            // requests page 2.
            presenter.loadGroups(page)
        }
    }

    private fun initClickListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSearch.setOnClickListener {
            // A null, empty or all-space keyword shows a toast instead of navigating.
            if (mBinding.etKeyword.text.isNullOrBlank()) {
                showMsg("请输入关键词")
            } else {
                ActivityUtils.startActivity(this, SearchHistoryActivity::class.java, Intent().putExtra("keyword", mBinding.etKeyword.text.toString())
                        .putExtra("type", "group"))
            }
        }
        try {
            mBinding.etKeyword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mBinding.etKeyword.text.isNullOrBlank()) {
                        showMsg("请输入关键词")
                    } else {
                        ActivityUtils.startActivity(this, SearchHistoryActivity::class.java, Intent().putExtra("keyword", mBinding.etKeyword.text.toString())
                                .putExtra("type", "group"))
                        hidekeyboard()
                    }
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                false
            }
        } catch (e:Exception) {
            e.printStackTrace()
            Log.d("Exception",Unit.toString())
        }
    }

    fun hidekeyboard(){
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView = window.peekDecorView()
        // peekDecorView returns null if the window has no decor view yet, and there is then no
        // token to hide the keyboard from.
        if (null != decorView) {
            manager.hideSoftInputFromWindow(decorView.windowToken, 0)
        }

    }

    override fun cancelRefreshingOrLoadingMore() {
        // Both indicators are cleared whichever one was active.
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    /**
     * Delivered on the main thread because it shows a dialog; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent) {
        showLoadingDialog(this)
    }

    override fun loadGroupHome(data: GroupHome?) {
        mAdapter.groupHome = data
    }

    override fun loadGroups(data: List<GroupProduct>?) {
        // Page 1 replaces the items and later pages append. For example, page 1 sets the list and
        // page becomes 2, then load-more fetches 2, appends it and page becomes 3. The counter
        // rises even when data is null or empty.
        if (page == 1) {
            mAdapter.setItems(data)
        } else {
            mAdapter.appendItems(data)
        }
        page++
    }
}
