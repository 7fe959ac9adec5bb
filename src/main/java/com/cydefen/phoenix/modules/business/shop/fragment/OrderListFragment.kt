/*
 * Shows one type of shop order as a paged list with pull-to-refresh and load-more, and lets the
 * merchant delete an order or mark it shipped through dialogs. The presenter loads data and
 * replies through the view callbacks, such as loadOrderList, loadExpList and the two success
 * callbacks. The order being acted on is kept in handlingOrderCode and handlingOrderPosition. The
 * item click and the remind callback set them, the dialog confirm callbacks read them, and
 * refreshPage clears them.
 */
package com.cydefen.phoenix.modules.business.shop.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.SendGoodsDialog
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.modules.business.shop.OrderListActivity
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.Exp
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import dagger.Lazy
import javax.inject.Inject

class OrderListFragment @Inject constructor() : BaseFragment<OrderListContract.View, OrderListPresenter>(), OrderListContract.View, OnLoadMoreListener, OnRefreshListener {
    companion object {
        /**
         * The type is stored under "type" and read lazily by the type property, so newInstance(10)
         * fetches type-10 orders and also triggers loading the courier list.
         */
        fun newInstance(type: Int): OrderListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = OrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: OrderListPresenter

    @Inject
    lateinit var mAdapter: OrderListAdapter

    @Inject
    lateinit var mDeleteDialog: Lazy<AlertDialog>

    @Inject
    lateinit var mSendGoodsDialog: Lazy<SendGoodsDialog>

    override var loadingDialog: LoadingDialog? = null

    private lateinit var binding: LayoutRecyclerviewWithEmptyBinding

    /**
     * Both stay null until an item is clicked or reminded, and the confirm callbacks do nothing
     * with a null code.
     */
    private var handlingOrderCode: String? = null
    private var handlingOrderPosition: Int? = null
    /**
     * The send-goods dialog receives this list, and its company index is offset by one so that
     * index 0 means no company chosen.
     */
    var expList: List<Exp>? = null

    override fun createPresent(): OrderListPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter, which createPresent returns, is
        // already set when the base class starts.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)

        initRv()

        initDialog()

        // This resets page to 1 and requests the first page as soon as the view exists.
        onRefresh()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result triggers the refresh, whatever the requestCode is.
        if ((resultCode == Activity.RESULT_OK)) {
            refreshPage()
        }
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(binding.recyclerview, mAdapter, R.drawable.divider_transparent_10, 10f, ResourcesCompat.getColor(resources, R.color.background_f5, null))

        binding.recyclerview.setOnRefreshListener(this)
        binding.recyclerview.setOnLoadMoreListener(this)

        binding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })

        // Order details are only available in the merchant's web back office
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            public override fun onItemClick(view: View?, position: Int) {
                handlingOrderCode = mAdapter.items.get(position).orderCode
                handlingOrderPosition = position

                showMsg("请到电脑上登录商家后台查看订单详情...")
            }
        })

        initAdapterCallback()
    }

    private fun initAdapterCallback() {
        // The adapter passes the order code and row position, which are remembered before the
        // dialog opens so the send-goods confirm knows which order to ship.
        mAdapter.remindCallback = { orderCode: String, position: Int ->
            handlingOrderPosition = position
            handlingOrderCode = orderCode

            val dialog = mSendGoodsDialog.get()
            dialog.showDialog(childFragmentManager, expList)
        }
    }

    private fun initDialog() {
        // The delete is only sent when an order code is held, but the loading dialog shows and the
        // dialog dismisses either way.
        mDeleteDialog.get().setConfirmCallback({
            (context)?.let { showLoadingDialog(it) }
            handlingOrderCode?.let { presenter.deleteOrder(it) }
            mDeleteDialog.get().dismiss()
        }
      )
        mSendGoodsDialog.get().setConfirmCallback({ method: Int, companyIndex: Int, expNum: String ->
            if (method == 0) {
                showMsg("请选择发货方式")
            } else if (method == 1) {
                if (companyIndex == 0) {
                    showMsg("请选择物流公司")
                } else if (expNum == "") {
                    showMsg("请填写快递单号")
                } else {
                    // The dialog's index 3 maps to expList[2], because dialog index 0 is the
                    // unselected entry.
                    val expCom = expList!!.get(companyIndex - 1).expCom
                    handlingOrderCode?.let { presenter.sendGoods(it, method, expCom, expNum) }
                    mSendGoodsDialog.get().dismiss()
                }
            } else {
                handlingOrderCode?.let { presenter.sendGoods(it, method, "", "") }
                mSendGoodsDialog.get().dismiss()
            }
        }
      )

        // The courier list is requested only for types 0 and 10.
        if (type == 0 || type == 10) {
            presenter.loadExpList()
        }
    }

    public override fun loadExpList(data: List<Exp>?) {
        this.expList = data
    }

    // Drops the handled order from this list and lets the activity refresh its pages
    private fun refreshPage() {
        // For type 0 the handled row stays in place, and every other type removes it by the
        // remembered position before the activity refreshes its pages.
        if (type != 0) {
            handlingOrderPosition?.let { mAdapter.removeItem(it) }
        }

        (activity as OrderListActivity).refreshPage(type)

        handlingOrderCode = null
        handlingOrderPosition = null
    }

    override fun onRefresh() {
        // Page numbering restarts so that loadOrderList replaces the items instead of appending.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.fetchOrderList(type, page)
    }

    private var page = 1
    /**
     * This is null when no arguments were set, and the null type is then passed on to the
     * presenter.
     */
    private val type: Int? by lazy {
        arguments?.getInt("type")
    }

    override fun showCustomerServiceDialog(service: CustomerService?): Unit? {
        // When service is null, no dialog appears and null is returned.
        return service?.let {
            showCustomerServiceDialog(childFragmentManager, it)
        }
    }

    override fun loadOrderList(list: List<Order>?) {
        // Page 1 replaces the items and later pages append. Page increments after every load, so a
        // refresh leaves page at 2 for the next onLoadMore.
        if (page == 1) {
            mAdapter.items = list
        } else {
            mAdapter.appendItems(list)
        }

        page++

        binding.recyclerview.finishLoading()
    }

    override fun cancelRefreshingOrLoadingMore() {
        // This clears both the refresh and load-more indicators, for example when a request ends
        // without data.
        binding.recyclerview.setRefreshing(false)
        binding.recyclerview.setLoadingMore(false)
    }

    override fun deleteOrderSuccessful() {
        refreshPage()
    }

    override fun sendGoodsSuccessful() {
        refreshPage()
    }

    /**
     * This hands the presenter a transformer that ties its streams to this fragment's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    private val REQUEST_DETAIL = 4096
    private val REQUEST_EVALUATE = 4097
    private val REQUEST_LOGISTICS = 4098
    override val customerServiceDialog: AlertDialog = AlertDialog()

    override fun onDestroyView() {
        super<BaseFragment>.onDestroyView()
    }
}
