/*
 * Shows one type of order list in a RecyclerView that can be refreshed and paged, and routes each
 * row's actions (pay, cancel, delete, receive, evaluate, share, customer service) to the presenter
 * or to another screen. Each action first records the row's order code and position. When the
 * action succeeds, refreshPage uses that pair and then clears it. Success is signalled by a
 * presenter callback, a successful pay event from this fragment, or RESULT_OK from a started
 * screen. Paging state lives in page: onRefresh resets it to 1, and loadOrderList replaces or
 * appends rows and then advances it.
 */
package com.cydefen.phoenix.modules.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.modules.order.cancel.OrderCancelDialog
import com.cydefen.phoenix.modules.order.detail.OrderDetailActivity
import com.cydefen.phoenix.modules.order.detail.recharge.RechargeOrderDetailActivity
import com.cydefen.phoenix.modules.order.evaluate.EvaluateActivity
import com.cydefen.phoenix.modules.order.share.GroupShareDialog
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.RefundReason
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.wxapi.WXPayEntryActivity
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import dagger.Lazy
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment<OrderContract.View, OrderPresenter>(), OrderContract.View, OnLoadMoreListener, OnRefreshListener {

    @Inject
    lateinit var presenter: OrderPresenter
    @Inject
    lateinit var mAdapter: OrderAdapter

    /**
     * Lazy defers creating each dialog until get() is first called. initDialog calls get() on the
     * cancel and delete dialogs in onCreateView, so those two are built there.
     */
    @Inject
    lateinit var mOrderCancelDialog: Lazy<OrderCancelDialog>
    @Inject
    lateinit var mGroupShareDialog: Lazy<GroupShareDialog>
    @Inject
    lateinit var mDeleteDialog: Lazy<AlertDialog>

    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    /**
     * Code and adapter position of the row whose action is in progress. They stay set until
     * refreshPage clears them after a success.
     */
    private var handlingOrderCode: String? = null
    private var handlingOrderPosition: Int? = null

    /**
     * Kept between the share request and toShare, because the presenter hands back only the share
     * content.
     */
    private var groupSxNum: Int = 0

    private val REQUEST_DETAIL = 0x1000
    private val REQUEST_EVALUATE = 0x1001
    private val REQUEST_LOGISTICS = 0x1002

    /**
     * Next page to request. A value of 1 makes the next loadOrderList replace the list instead of
     * appending.
     */
    private var page = 1
    /**
     * Read once from the "type" argument, or null without arguments. It is sent to loadOrders and
     * OrderActivity.refreshPage.
     */
    private val type by lazy {
        arguments?.getInt("type")
    }

    override var loadingDialog: LoadingDialog? = null

    override var iwxapi: IWXAPI? = null

    override val customerServiceDialog: AlertDialog = AlertDialog()

    companion object {
        fun newInstance(type: Int): OrderFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = OrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set if base setup calls
        // createPresent.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRv()
        initDialog()
        EventBusHelper.register(this)
        // Requests page 1 as soon as the view exists.
        onRefresh()
        presenter.start()
        return mBinding.root
    }


    /**
     * Releases payment state and unregisters the EventBus subscription made in onCreateView.
     */
    override fun onDestroy() {
        releasePayment()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked. Any launched screen returning RESULT_OK refreshes, using the
        // row recorded when it was opened.
        if (resultCode == Activity.RESULT_OK) {
            refreshPage()
        }
    }
    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.divider_transparent_10, 10f, ResourcesCompat.getColor(resources, R.color.background_f5, null))

        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })

        mAdapter.setOnItemClickListener(object : SimpleItemClickListener(){
            override fun onItemClick(view: View?, position: Int) {
                // Recorded before launching so the later onActivityResult can find the row.
                handlingOrderCode = mAdapter.items[position].orderCode
                val orderType = mAdapter.items[position].orderType
                handlingOrderPosition = position
                // Recharge orders (type 5) have their own detail page
                if(orderType == 5){
                    ActivityUtils.startActivityForResult(this@OrderFragment, RechargeOrderDetailActivity::class.java, REQUEST_DETAIL, Intent().putExtra("orderCode", mAdapter.items[position].orderCode))
                }else{
                    ActivityUtils.startActivityForResult(this@OrderFragment, OrderDetailActivity::class.java, REQUEST_DETAIL, Intent().putExtra("orderCode", mAdapter.items[position].orderCode))
                }

            }
        })
        initAdapterCallback()
    }

    private fun initAdapterCallback() {
        mAdapter.setOnCustomerServiceListener {
            presenter.customerService(it)
        }

        mAdapter.setOnPayOrderListener { orderCode, position ->
            handlingOrderCode = orderCode
            handlingOrderPosition = position
            // Recharge orders (type 5) pay through presenter.pay with 2; all other orders use
            // payOrder. handlePaySignature receives the resulting signature.
            if(mAdapter.items[position].orderType == 5){
                presenter.pay(orderCode,2)
            }else{
                presenter.payOrder(orderCode)
            }
        }

        mAdapter.setOnCancelOrderListener { code, pos ->
            handlingOrderPosition = pos
            handlingOrderCode = code
            // Only opens the dialog. The cancel request is sent from confirmCallback in
            // initDialog.
            mOrderCancelDialog.get().show(childFragmentManager, "cancelOrder")
        }

        mAdapter.setOnDeleteOrderListener { code, pos ->
            handlingOrderPosition = pos
            handlingOrderCode = code
            mDeleteDialog.get().showDialog(childFragmentManager, "确定要删除该笔订单记录吗？", "删除")
        }

        mAdapter.setOnReceiveOrderListener { code, pos ->
            handlingOrderPosition = pos
            handlingOrderCode = code
            // Sent without a confirmation dialog. recvGoodsSuccessful then refreshes.
            presenter.receiveGoods(code)
        }

        mAdapter.setOnEvaluateOrderListener { orderCode, ids, urls, position ->
            handlingOrderPosition = position
            handlingOrderCode = orderCode
            ActivityUtils.startActivityForResult(this@OrderFragment, EvaluateActivity::class.java, REQUEST_LOGISTICS, Intent().putExtra("orderCode", orderCode).putIntegerArrayListExtra("ids", ids).putStringArrayListExtra("urls", urls))
        }

        mAdapter.setOnPageChangeListener {
            presenter.loadPage(it)
        }

        mAdapter.setOnGroupShareListener { orderCode, sxNum ->
            groupSxNum = sxNum
            presenter.share(4, orderCode)
        }
    }

    private fun initDialog() {
        // Both callbacks read handlingOrderCode when the user confirms, so they act on the row
        // that set it last. If it is null, the loading dialog still shows but no request is sent.
        mOrderCancelDialog.get().confirmCallback = { reason ->
            context?.let { showLoadingDialog(it) }
            handlingOrderCode?.let { presenter.cancelOrder(it, reason) }
        }
        mDeleteDialog.get().setConfirmCallback {
            context?.let { showLoadingDialog(it) }
            handlingOrderCode?.let { presenter.deleteOrder(it) }
            // Only the delete dialog is dismissed here. The cancel dialog is left to close itself.
            mDeleteDialog.get().dismiss()
        }
    }


    override fun toShare(data: ShareContent?) {
        mGroupShareDialog.get().show(childFragmentManager, data, groupSxNum)
    }

    /**
     * The loading dialog is dismissed for every event. The page refreshes only for a successful
     * payment whose source is this fragment, and then the sticky event is removed so it is not
     * delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        dismissLoading()
        if(event != null) {
            if(event.isSuccess) {
                if(event.source == this) {
                    refreshPage()
                    EventBusHelper.removeStickyEvent()
                }
            }
        }
    }

    private fun refreshPage() {
        // For lists other than type 0, the handled row is removed right away at its stored
        // position. For example, cancelling row 3 removes index 3 before OrderActivity refreshes.
        // Type 0 keeps the row.
        if (type != 0) {
            handlingOrderPosition?.let { mAdapter.removeItem(it) }
        }
        (activity as OrderActivity).refreshPage(type)
        handlingOrderCode = null
        handlingOrderPosition = null
    }



    override fun onRefresh() {
        // Resetting to 1 makes the shared onLoadMore path fetch the first page.
        page = 1
        onLoadMore()
    }

    fun refresh() = onRefresh()

    override fun onLoadMore() {
        presenter.loadOrders(type, page)
    }

    override fun showCustomerServiceDialog(data: CustomerService?) = data?.let { showCustomerServiceDialog(childFragmentManager, it) }

    override fun loadOrderList(data: List<Order>?) {
        // After a refresh, page 1 replaces the items and page becomes 2. The next onLoadMore
        // requests page 2, appends it, and page becomes 3. page advances even when data is empty
        // or null.
        if(page == 1) {
            mAdapter.items = data
        }else{
            mAdapter.appendItems(data)
        }
        page ++
        mBinding.recyclerview.finishLoading()
    }

    /**
     * Stops both the refresh and the load-more indicators, for example after a failed load.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }

    override fun handlePaySignature(data: PayInfo?) {
        data?.let { info ->
            context?.let { showLoadingDialog(it) }
            // Empty info selects WeChat Pay using payReq, with this fragment stored as payTag.
            // Otherwise the info string goes to Alipay. The loading dialog shown here is dismissed
            // in handlePayResult.
            if(TextUtils.isEmpty(info.info)) {
                WXPayEntryActivity.payTag = this
                activity?.let { aty -> weChatPay(this, aty, info.payReq) }
            }else {
                activity?.let { aliPay(it, info.info, this) }
            }

        }
    }

    override fun cacheRefundReason(data: List<RefundReason>?) {
        // Refund reasons are stored on the cancel dialog for it to offer later.
        mOrderCancelDialog.get().reasons = data
    }

    override fun cancelOrderSuccessful() {
        refreshPage()
    }

    override fun deleteOrderSuccessful() {
        refreshPage()
    }

    override fun recvGoodsSuccessful() {
        refreshPage()
    }

    /**
     * Lets the presenter bind its streams to this fragment's lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * Hands the base class the injected presenter instead of creating a new one.
     */
    override fun createPresent(): OrderPresenter {
        return presenter
    }

}
