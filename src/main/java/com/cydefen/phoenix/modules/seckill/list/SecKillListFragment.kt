/*
 * Shows one flash-sale session's product list with a countdown to its start or end, loading
 * products page by page through the presenter. Values from newInstance set the session id and time
 * window. onCreateView then starts the countdown, sets up the list and triggers the first load.
 * Refresh and load-more both request through onLoadMore using the shared page counter, and results
 * come back through loadProducts, which replaces the items on page 1 and appends them otherwise.
 * The timer is rebuilt when it finishes and cancelled in onDestroy.
 */
package com.cydefen.phoenix.modules.seckill.list

import android.os.Bundle
import android.os.CountDownTimer
import android.support.design.widget.AppBarLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.custom.view.swip_to_load.SwipeToLoadChildListener
import com.cydefen.basecore.utils.StringUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentSeckillListBinding
import com.cydefen.phoenix.modules.seckill.SecKillActivity
import com.cydefen.phoenix.pojo.SecProduct
import com.cydefen.phoenix.utils.CountDownHelper
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import java.text.NumberFormat
import javax.inject.Inject

class SecKillListFragment @Inject constructor() : BaseFragment<SecKillListContract.View, SecKillListPresenter>(), SwipeToLoadChildListener, SecKillListContract.View, OnLoadMoreListener, OnRefreshListener {

    @Inject
    lateinit var presenter: SecKillListPresenter

    @Inject
    lateinit var mAdapter: SecKillListAdapter

    private lateinit var mBinding: FragmentSeckillListBinding
    override var currentAppBarState: Int = 0
    private var secKillId: Int = 0
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private var timer: CountDownTimer? = null
    private var mNumberFormat: NumberFormat? = null
    private var page =1
    companion object {
        /**
         * Stores the id and the start and end timestamps in the arguments bundle, under the same
         * keys that initArguments reads back.
         */
        fun newInstance(secKillId: Int, startTime: Long, endTime: Long): SecKillListFragment {
            val bundle = Bundle()
            bundle.putLong("startTime", startTime)
            bundle.putLong("endTime", endTime)
            bundle.putInt("secKillId", secKillId)
            val fragment = SecKillListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and mAdapter are already set when the
        // base class's onCreate code runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = FragmentSeckillListBinding.inflate(inflater, container, false)
        // Arguments must be read before startCountDown, because it compares startTime and endTime
        // against the clock.
        initArguments()
        startCountDown()
        initRv()
        // The first load goes through onRefresh, so page is reset to 1 before the request.
        onRefresh()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops its callbacks from writing to the binding after the
        // fragment is destroyed.
        timer?.cancel()
    }

    private fun initArguments() {
        val args = arguments
        if (args != null) {
            secKillId = args.getInt("secKillId")
            startTime = args.getLong("startTime")
            endTime = args.getLong("endTime")
            // Two-digit parts for the hh:mm:ss count-down
            mNumberFormat = NumberFormat.getNumberInstance()
            mNumberFormat?.isGroupingUsed = true
            // With both maximum and minimum integer digits set to 2, a value such as 5 is
            // formatted as 05.
            mNumberFormat?.maximumIntegerDigits = 2
            mNumberFormat?.minimumIntegerDigits = 2

        }
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f)
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                mAdapter.toDetailPage(context, position)
            }
        })

        // A remind tap sends the product id and row position to the presenter, and
        // remindSuccessful later updates that same row.
        mAdapter.remindCallback = { productId, position ->
            presenter.remind(productId, position)
        }

        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

    }

    override fun loadProducts(data: List<SecProduct>?) {
        // page is 1 only right after onRefresh, so a refresh replaces the list and every later
        // page is appended.
        if (page == 1) {
            mAdapter.setItems(data)
            (activity as SecKillActivity).canDragAppBar = !(data.isNullOrEmpty())
        } else {
            mAdapter.appendItems(data)
        }
        // page advances after each delivered page. For example, once page 1 loads it becomes 2, so
        // the next onLoadMore asks for page 2.
        page++
        dismissLoading()
    }

    override fun remindSuccessful(pos: Int) {
        mAdapter.remindSuccessful(pos)
    }

    private fun startCountDown() {
        val actionTime = initCountDownVisible()
        if (actionTime != null) {
            countDown(actionTime)
        }
    }

    /**
     * Chooses the phase from the current time. At or after endTime it shows the ended tip, hides
     * the countdown and returns null. Before startTime it returns the time left until the start,
     * so a start 10 s away gives 10000 ms. Otherwise it returns the time left until the end.
     */
    private fun initCountDownVisible(): Long? {
        val currentTime = System.currentTimeMillis()
        if (endTime <= currentTime) {
            mBinding.tvTips.text = "已结束"
            mBinding.tvCountDown.visibility = View.GONE
            return null
        }
        return if (startTime > currentTime) {
            mBinding.tvTips.text = "距离开始还有"
            startTime - currentTime
        } else {
            mBinding.tvTips.text = "距离结束还有"
            endTime - currentTime
        }
    }

    private fun countDown(actionTime: Long) {
        // Any running timer is cancelled first, so a restart from onFinish never leaves two timers
        // updating the label.
        timer?.cancel()
        timer = CountDownHelper.start(actionTime,
                object : CountDownHelper.CountDownCallback {
                    override fun onTick(hour: Int, min: Int, second: Int) {
                        mBinding.tvCountDown.text = StringUtils.format("%s:%s:%s", mNumberFormat?.format(hour.toLong()), mNumberFormat?.format(min.toLong()), mNumberFormat?.format(second.toLong()))
                    }

                    override fun onFinish() {
                        // Recomputes the phase when a countdown finishes. A finished start
                        // countdown begins the end countdown, and a finished end countdown shows
                        // the ended tip without starting another timer.
                        startCountDown()
                        // Rebinds every row so the item views can show the new phase.
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

    override fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int) {
        // App bar events that arrive while the fragment is not attached are ignored.
        if (!isAdded) return
        super<SecKillListContract.View>.onStateChanged(appBarLayout, state, verticalOffset)
    }



    override fun onRefresh() {
        page =1
        // Uses the same request path as load-more, now for page 1.
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.getProducts(secKillId,page)
    }

    override fun disableLoadMore() {
        mBinding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun isLoadMore(): Boolean {
        return mBinding.recyclerView.isLoadingMore()
    }

    override fun enableRefresh() {
        mBinding.recyclerView.setRefreshEnabled(true)

    }

    override fun disableRefresh() {
        mBinding.recyclerView.setRefreshEnabled(false)

    }

    override fun isRefreshing(): Boolean {
        return mBinding.recyclerView.isRefreshing()

    }

    override fun enableLoadMore() {
        mBinding.recyclerView.setLoadMoreEnabled(true)
    }

    /**
     * Clears both the refresh and the load-more indicators, so whichever gesture is in progress
     * ends.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    /**
     * Gives the base class the injected presenter instead of creating a new one.
     */
    override fun createPresent(): SecKillListPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }


}
