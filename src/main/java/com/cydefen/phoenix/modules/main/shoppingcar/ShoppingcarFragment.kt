/*
 * Shows the shopping cart as one scrolling list, with cart rows from headerAdapter stacked above
 * recommended products from recoAdapter, and forwards user actions to the injected
 * ShoppingcarPresenter. The presenter feeds results back through the ShoppingcarContract.View
 * methods: cart rows go to headerAdapter, and recommendation pages go to recoAdapter, paged by the
 * page field. The bottom bar's select-all box and total price follow callbacks from headerAdapter.
 * The title's right button switches between a settle mode and an edit mode. The visibility of
 * tvTotalPrice is the only record of which mode is active.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.main.shoppingcar.settlement.CartSettlementActivity
import com.cydefen.phoenix.pojo.Shoppingcar
import com.cydefen.phoenix.pojo.ShoppingcarReco
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShoppingcarFragment @Inject constructor() : BaseFragment<ShoppingcarContract.View, ShoppingcarPresenter>(), ShoppingcarContract.View, OnLoadMoreListener, OnRefreshListener {

    private lateinit var mBinding: com.cydefen.phoenix.databinding.FragmentShoppingcarBinding

    @Inject
    lateinit var presenter: ShoppingcarPresenter
    @Inject
    lateinit var headerAdapter: ShoppingcarHeaderAdapter
    @Inject
    lateinit var recoAdapter: ShoppingcarRecoAdapter


    /**
     * Holds the next recommendation page to request: refreshShoppingcar resets it to 1, and
     * loadShoppingcarRecoList increments it after each delivered page.
     */
    private var page = 1

    override fun createPresent(): ShoppingcarPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if the base class
        // calls createPresent there.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = com.cydefen.phoenix.databinding.FragmentShoppingcarBinding.inflate(inflater, container, false)
        initTitle()
        EventBusHelper.register(this)
        initRv()
        initCheckBox()
        initListener()
        return mBinding.root
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return reloads the cart; 4096 is the request code that toSettlementPage
        // passes when it starts CartSettlementActivity.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // returning from the settlement page
                4096 -> {
                    refreshShoppingcar()
                }

            }
        }
    }

    /** init **/

    private fun initTitle() {
        activity?.let {
            TitleBarHelper.setup(it, mBinding.title)
        }
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(v: View) {
                activity?.finish()
            }

            // Uses tvTotalPrice visibility as the mode flag: hiding it enters edit mode, where
            // tvAction deletes; showing it returns to settle mode. initListener reads the same
            // flag.
            override fun onRightClick(v: View) {
                if (mBinding.tvTotalPrice.visibility == View.VISIBLE) {
                    mBinding.tvTotalPrice.visibility = View.INVISIBLE
                    mBinding.tvAction.text = "删除"
                    mBinding.title.setRightText("完成")
                } else {
                    mBinding.tvTotalPrice.visibility = View.VISIBLE
                    mBinding.tvAction.text = "结算"
                    mBinding.title.setRightText("编辑")
                }
            }
        })
    }

    private fun initRv() {
        val layoutManager = context?.let { VirtualLayoutManager(it) }
        val delegateAdapter = DelegateAdapter(layoutManager)
        // Adapter order sets list order, so cart rows appear before recommendations.
        delegateAdapter.addAdapter(headerAdapter)
        delegateAdapter.addAdapter(recoAdapter)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        mBinding.recyclerView.recyclerView.setAdapter(delegateAdapter)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(v: View) {
                refreshShoppingcar()
            }
        })
        (mBinding.recyclerView.emptyView.findViewById<View>(R.id.text) as TextView).text = "您可以换个搜索词看看"

        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

        // position indexes recoAdapter.data directly, so the clicked recommendation's proCode is
        // sent through EventBusHelper to open its detail page.
        recoAdapter.setOnItemClick { _, _, position ->
            EventBusHelper.openProductDetail(recoAdapter.data[position].proCode)
        }
    }

    private fun initCheckBox() {
        headerAdapter.setOnSelectAllChanged {
            mBinding.cbAll.isChecked = it
        }

        headerAdapter.setOnTotalPriceChanged { price: Double, count: Int ->
            mBinding.tvTotalPrice.text = String.format("¥%.2f", price)
        }

        headerAdapter.setOnCountChanged { productId: Int, count: Int ->
            presenter.updateCount(productId, count)
        }

        // This listens to clicks rather than checked changes, so setting isChecked from the header
        // adapter's select-all callback above does not call setAllChecked again.
        mBinding.cbAll.setOnClickListener {
            headerAdapter.setAllChecked(mBinding.cbAll.isChecked)
        }

    }

    private fun initListener() {

        mBinding.tvAction.setOnClickListener {

            // In settle mode the button opens settlement; in edit mode it sends every id from
            // headerAdapter.productIds to deleteCarts as varargs.
            if (mBinding.tvTotalPrice.visibility == View.VISIBLE) {
                toSettlementPage()
            } else {
                presenter.deleteCarts(*headerAdapter.productIds.toTypedArray())
            }

        }

    }

    override fun onRefresh() {
        refreshShoppingcar()
    }

    private fun toSettlementPage() {
        // Builds a comma-separated id string from the list's bracketed toString form: ids [3, 7]
        // give "[3, 7]", which becomes "3,7". An empty list gives "[]", which becomes blank and
        // only shows a toast.
        val cartIds = headerAdapter.productIds.toString()
        val cartId = cartIds.substring(1,cartIds.length - 1).replace(" ","")

        if (cartId.isBlank()) {
            showMsg("请选择商品")
            return
        }

        ActivityUtils.startActivityForResult(this, CartSettlementActivity::class.java, 4096,
                Intent().putExtra("cartIds", cartId))
    }

    override fun refreshShoppingcar() {
        // Resetting page before loadData makes the next delivered recommendation page replace the
        // list instead of appending to it.
        page = 1
        presenter.loadData()
    }

    override fun onLoadMore() {
        // Requests page as it currently stands. After the first page loads, page is 2, so this
        // fetches the following page.
        presenter.loadRecoList(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        // Clears both the pull-to-refresh and load-more indicators, whichever one was running.
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false
    }

    override fun loadShoppingcarList(data: List<Shoppingcar>?) {
        headerAdapter.setData(data)
    }

    override fun loadShoppingcarRecoList(records: List<ShoppingcarReco>?) {
        // page is checked before it is incremented. Page 1 replaces the adapter data, and any
        // later page is appended.
        if (page == 1) {
            recoAdapter.data = records
        } else {
            recoAdapter.addData(records)
        }
        page++
    }

    override fun lazyLoadData() {
        refreshShoppingcar()
    }

    override fun deleteSuccessful() {
        // A successful delete reloads the cart and recommendations from page 1.
        refreshShoppingcar()
    }


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Exposes the fragment's RxLifecycle transformer through the view contract so the
        // presenter can bind its streams to this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().getContext(), msg)
    }
}
