/*
 * Shows a paged list of browsing records grouped by date, where each group is a time-header
 * adapter followed by a product adapter, both stacked inside one DelegateAdapter on a
 * VirtualLayoutManager. Refresh resets the page to 1 and reuses the load-more path, and the
 * presenter answers through loadFootPrints, which clears on page 1, appends groups and advances
 * the page. Deleting one record goes through a confirm dialog that remembers the tapped product
 * adapter in handleAdapter. deleteSuccessful then either rebinds the rows below that record or
 * removes the emptied group together with its header.
 */
package com.cydefen.phoenix.modules.footprint

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivityFootprintBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.FootPrintTime
import com.cydefen.phoenix.utils.TitleBarHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject
import javax.inject.Provider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FootprintActivity : BaseActivity<FootprintContract.View, FootprintPresenter>(), FootprintContract.View, OnRefreshListener, OnLoadMoreListener {

    @Inject
    lateinit var presenter: FootprintPresenter

    @Inject
    lateinit var mTimeAdapter: Provider<FootprintTimeAdapter>

    @Inject
    lateinit var mProductAdapter: Provider<FootprintProductAdapter>

    @Inject
    lateinit var alertDialog: AlertDialog

    override var loadingDialog: LoadingDialog? = null

    private lateinit var mBinding: ActivityFootprintBinding
    private lateinit var adapter: DelegateAdapter

    /**
     * Product adapter of the most recent delete request; deleteSuccessful casts it back, so it
     * must be set before the presenter reports success.
     */
    private var handleAdapter: DelegateAdapter.Adapter<DataBindingViewHolder>? = null

    /**
     * Next page to request; the value 1 means the loaded result replaces the whole list instead of
     * appending.
     */
    private var page = 1

    /**
     * Handed to every product adapter; it receives the adapter, record id, position inside that
     * adapter and flat list offset, and the last two are passed through the presenter back to
     * deleteSuccessful.
     */
    private val deleteCallback: (FootprintProductAdapter, Int, Int, Int) -> Unit = { productAdapter, id, position, offsetTotal ->
        handleAdapter = productAdapter
        alertDialog.showDialog(supportFragmentManager, "确定要删除该条浏览记录吗？")
        alertDialog.setConfirmCallback {
            presenter.deleteFootPrint(id, position, offsetTotal)
            alertDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base onCreate runs.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_footprint)
        EventBusHelper.register(this)
        TitleBarHelper.setup(this, mBinding.title)
        initTitle()
        initRv()
        // Starts the first load as page 1.
        onRefresh()
        initTitle()
    }

    private fun initTitle() {
        mBinding.title.setTitle("我的足迹")
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                // Clears every record; on success deleteAllSuccessful closes the screen.
                presenter.deleteAll()
            }
        })


    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun initRv() {

        val manager = VirtualLayoutManager(this)

        adapter = DelegateAdapter(manager)

        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.recyclerView.adapter = adapter

        // Tapping the empty placeholder reloads from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })

        mBinding.recyclerView.emptyView.findViewById<TextView>(R.id.text).text = "当前页面是空的"
        mBinding.recyclerView.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.empty)


        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

    }

    /**
     * Resetting page first makes the shared load path clear the old list when the result arrives.
     */
    override fun onRefresh() {
        page = 1
        onLoadMore()

    }

    override fun onLoadMore() {
        presenter.loadFootPrints(page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.isRefreshing = false
        mBinding.recyclerView.isLoadingMore = false

    }


    /**
     * Delivered on the main thread; any ProdTypeEvent just shows the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent?) {
        showLoadingDialog(this)
    }


    override fun loadFootPrints(list: List<FootPrintTime>?) {
        // Only a fresh load drops the existing sections; later pages append after them.
        if (page == 1) adapter.clear()
        list?.forEach { time ->

            val timeAdapter = mTimeAdapter.get()
            timeAdapter.setTimes(time.times)
            adapter.addAdapter(timeAdapter)

            // The header is added before its products, and deleteSuccessful relies on that order
            // to find the header at the index just before the product adapter.
            val productAdapter = mProductAdapter.get()
            productAdapter.setDeleteCallback(deleteCallback)
            productAdapter.setFootList(time.footList)
            adapter.addAdapter(productAdapter)
        }
        // Advances even when the list is null or empty, so the next load-more asks for the
        // following page.
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun deleteSuccessful(position: Int, offsetTotal: Int) {
        val productAdapter = (handleAdapter as FootprintProductAdapter)
        productAdapter.removeFootPrint(position)
        if (productAdapter.data.size > 0) {
            // Rebinds from the removed row to the end so later rows pick up their shifted
            // positions, e.g. offsetTotal 4 with 10 items left rebinds 6 rows starting at 4.
            adapter.notifyItemRangeChanged(offsetTotal, adapter.itemCount - offsetTotal)
        } else {
            // Matched by identity, so the adapter holding the deleted record is found even among
            // several product sections of the same type.
            val productIndex = (0 until adapter.adaptersCount).first { adapter.findAdapterByIndex(it) === productAdapter }
            adapter.removeAdapter(productIndex)

            // the time header sits right before the removed product section
            val timeAdapter = adapter.findAdapterByIndex(productIndex - 1) as FootprintTimeAdapter
            timeAdapter.setCount(0)
            adapter.removeAdapter(timeAdapter)
            // Starts one row earlier to cover the removed header position, e.g. offsetTotal 4 with
            // 8 items left rebinds 5 rows from position 3.
            adapter.notifyItemRangeChanged(offsetTotal - 1, adapter.itemCount - offsetTotal + 1)

        }
    }

    override fun deleteAllSuccessful() {
        ToastUtils.showToast(this, "已清空足迹")
        finish()
    }

    override fun createPresent(): FootprintPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


}
