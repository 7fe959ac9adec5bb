/*
 * Fragment for the user's account page, serving as the view for MinePresenter: the presenter's
 * loads come back through the override methods, which write results into MineViewModel, bound to
 * the layout alongside the fragment itself. Loading starts in lazyLoadData and in
 * swipe-to-refresh, and user changes also arrive as EventBus posts handled on the main thread by
 * updateUser. Taps on the operation grid go through adapter callbacks set in initOperation; these
 * either open a page directly or ask the presenter for data first and open the page when the
 * result comes back. Some results are held in fields until a later step uses them, such as the
 * agreements and the pending new-user dialog value.
 */
package com.cydefen.phoenix.modules.main.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.scrollview.CustomScrollView
import com.cydefen.phoenix.databinding.FragmentMineBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.business.BusinessSetupActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.contribution.ContributionActivity
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.identification.state.IdentificationStateActivity
import com.cydefen.phoenix.modules.integral.IntegralActivity
import com.cydefen.phoenix.modules.main.mine.user.rights.UserRightsActivity
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.modules.qrcode.receipt.ReceiptActivity
import com.cydefen.phoenix.modules.refund.list.RefundListActivity
import com.cydefen.phoenix.modules.setting.SettingActivity
import com.cydefen.phoenix.modules.shared_value.SharedValueActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.OrderNum
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.pojo.TransactionData
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment @Inject constructor() : BaseFragment<MineContract.View, MinePresenter>(),

        SwipeRefreshLayout.OnRefreshListener, MineContract.View {


    /**
     * Second half of the agreement fetch started in initOperation: the result is stored by name
     * and the matching page is opened, while any other name is ignored. A cached customerRights
     * agreement lets later taps skip the load, but the customer service tap calls loadAgreement on
     * every tap.
     */
    override fun cacheAgreementContent(agreementName: String, data: Agreement?) {
        if (agreementName == "customerRights"){
            mUserRightsAgreement  = data
            toUserRightsAgreementPage()
        }else if (agreementName == "platService"){
            mCustomerServiceAgreement = data
            toCustomerServicePage()
        }
    }

    @Inject
    lateinit var presenter: MinePresenter

    @Inject
    lateinit var mOperationAdapter : MineOperationAdapter
    @Inject
    lateinit var mViewModel : MineViewModel

    @Inject
    lateinit var mSignDialog : SignDialog

    @Inject
    lateinit var mNoAuthDialog : AlertDialog

    @Inject
    lateinit var mNewUserDialog : Lazy<NewUserDialog>

    /**
     * Holds the value from showNewUserDialog until onResume shows the dialog, and is then cleared
     * so the dialog appears once per value.
     */
    private var mNewUserContributionValue : String? = null

    override fun createPresent(): MinePresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }


    private lateinit var mBinding: FragmentMineBinding
    /**
     * Of these request codes, only REQUEST_SETTING is acted on in onActivityResult.
     */
    private val REQUEST_SETTING = 0x1001
    private val REQUEST_ORDER_LIST = 0x1002
    private val REQUEST_REFUND_LIST = 0x1003

    private var mUserRightsAgreement : Agreement? = null

    private var mCustomerServiceAgreement : Agreement? = null

    private val REQUEST_AUTH = 0x1004

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and the other injected fields are set
        // before the base class's onCreate executes.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // viewModel and view are bound before the init steps, so initData's writes to mViewModel
        // reach the layout.
        mBinding = FragmentMineBinding.inflate(inflater, container, false)
        mBinding.viewModel = mViewModel
        mBinding.view = this
        initTitle()
        initData()
        initEvent()
        initOperation()
        initListener()
        mBinding.swipe.setColorSchemeColors(Color.YELLOW, Color.BLUE, Color.GREEN)
        return mBinding.root
    }

    /**
     * Loads the operation grid and order counts, then reuses onRefresh for user info and
     * transaction data.
     */
    override fun lazyLoadData() {
        presenter.loadOperation()
        presenter.loadOrderNum()
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        mNewUserContributionValue?.let {
            // Lazy.get creates the dialog on first use only, so it is not built unless a new-user
            // value arrives.
            mNewUserDialog.get()?.showDialog(childFragmentManager, it)
            mNewUserContributionValue = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEvent, which onCreateView runs.
        EventBusHelper.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the settings page reloads the user from UserHelper; if the user is
        // no longer logged in, both user and order counts are cleared.
        when(resultCode){
            Activity.RESULT_OK -> {
                when(requestCode){
                    REQUEST_SETTING -> {
                        initData()
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun initTitle(){
        activity?.let {
            TitleBarHelper.setup(it, mBinding.title)
        }
        mBinding.tvTitle.alpha = 0f
        val headerHeight = resources.getDimensionPixelOffset(R.dimen.header_height)
        // Fade the title in as the page scrolls past the header
        mBinding.scrollView.setOnScrollListener(object : CustomScrollView.OnScrollListener{
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // Alpha grows in step with the scroll offset: with a 200 px header, t = 100 gives
                // 0.5 and t = 200 gives 1, and scrolling further gives values above 1.
                mBinding.tvTitle.alpha = (t * 1.0f) / headerHeight
            }
        })
    }

    private fun initData(){
        // Without a login, orderNum is cleared along with user so counts from an earlier session
        // are not shown.
        if (UserHelper.isLogin()){
            mViewModel.user = UserHelper.getUser()
        }else{
            mViewModel.user = null
            mViewModel.orderNum = null
        }
    }

    private fun initEvent(){
        EventBusHelper.register(this)
    }

    @SuppressLint("CheckResult")
    private fun initListener(){
        // throttleFirst lets only the first click in each 500 ms window call sign, and the
        // subscription ends when the fragment is destroyed.
        RxView.clicks(mBinding.clickView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.sign()
                }

        // Re-signing from the result dialog uses the same presenter call as the sign button.
        mSignDialog.resignCallback = {
            presenter.sign()
        }

        mNoAuthDialog.setConfirmCallback {
            // Opens identification for result under REQUEST_AUTH, then dismisses the prompt.
            ActivityUtils.startActivityForResult(this,
                    IdentificationActivity::class.java,
                    REQUEST_AUTH)
            mNoAuthDialog.dismiss()
        }
        mBinding.swipe.setOnRefreshListener(this)
    }

    private fun initOperation(){
        // Four columns per row.
        mBinding.rvOperation.layoutManager = GridLayoutManager(context,4)
        mBinding.rvOperation.adapter = mOperationAdapter
        // The first tap loads the agreement; cacheAgreementContent then stores it and opens the
        // page, and later taps open it straight from the cache.
        mOperationAdapter.userRightsCallback = {
            mUserRightsAgreement?.let {
                toUserRightsAgreementPage()
            } ?: run {
                presenter.loadAgreement("customerRights")
            }
        }
        mOperationAdapter.setUpShopCallback = {
            presenter.queryBusinessSetupState()
        }
        mOperationAdapter.noAuthCallback = {
            mNoAuthDialog.showDialog(childFragmentManager,
                    "无法申请我的店铺\n请先认证个人身份，认证成功以后，便可申请我要创业",
                    "去认证")
        }
        mOperationAdapter.checkAuthCallback = {
            toAuthPage()
        }
        // The label lets the lambda return early with a toast when no user is logged in.
        mOperationAdapter.customerServiceCallback = setCustomerServiceCallback@{
            if(!UserHelper.isLogin()){
                showMsg("您尚未登录，快去登录吧")
                return@setCustomerServiceCallback
            }
            presenter.loadAgreement("platService")
        }
    }

    override fun onRefresh() {
        presenter.loadUserMsg()
        presenter.loadTransactionData()
    }

    override fun cancelRefreshingOrLoadingMore() {
        // Stops the swipe spinner started by onRefresh.
        mBinding.swipe.isRefreshing = false;
    }

    override fun refreshOrderNum() {
        presenter.loadOrderNum()
    }

    /**
     * context is null when the fragment is detached, so nothing is started and the result is null.
     */
    override fun toPointPage() = context?.let {
        ActivityUtils.startActivity(it, IntegralActivity::class.java)
    }

    override fun toContributionValuePage() = context?.let {
        ActivityUtils.startActivity(it, ContributionActivity::class.java)
    }

    override fun toSharedValuePage() = context?.let {
        ActivityUtils.startActivity(it, SharedValueActivity::class.java)
    }

    override fun toSettingPage() {
        ActivityUtils.startActivityForResult(this, SettingActivity::class.java, REQUEST_SETTING)
    }

    override fun toAuthPage() {
        // authenStatus is read through a plain let, so a null user gives null and no branch runs.
        // Status 2 or 3 opens the state page, 0 opens identification for result, 1 shows a
        // pending-review toast, and any other value does nothing.
        mViewModel.user?.authenStatus.let {
            if(it == 2 || it == 3 ){
                context?.let {
                    ActivityUtils.startActivity(it, IdentificationStateActivity::class.java)
                }
            } else if(it == 0){
                ActivityUtils.startActivityForResult(this, IdentificationActivity::class.java, REQUEST_AUTH)
            }else if(it == 1 ){
                showMsg("等待平台审核")
            }
        }
    }

    override fun toBusinessSetupPage(flag: String?, data: BusinessSetupState?) {
            // Only businessOn == 1 goes to shop management; a null data or any other value goes to
            // the setup page, and both receive flag and state extras.
            if(data != null && data.businessOn == 1){
                context?.let {
                    ActivityUtils.startActivity(it, ShopManageActivity::class.java,
                            Intent().putExtra("flag",flag).putExtra("state",data))
                }
            }else{
                context?.let {
                    ActivityUtils.startActivity(it, BusinessSetupActivity::class.java,
                            Intent().putExtra("flag",flag).putExtra("state",data))
                }
            }
    }

    override fun toPaymentCodePage() = context?.let {
        ActivityUtils.startActivity(it, ReceiptActivity :: class.java,
                Intent().putExtra("bid",
                        mViewModel.user?.bid ?: 0))
    }

    override fun toOrderListPage(index: Int) {
        ActivityUtils.startActivityForResult(this, OrderActivity::class.java, REQUEST_ORDER_LIST, Intent().putExtra("index", index))
    }

    override fun toRefundPage() {
        ActivityUtils.startActivityForResult(this, RefundListActivity::class.java, REQUEST_REFUND_LIST)
    }


    /**
     * Reads the cached agreement, so its content and title are null extras if called before
     * cacheAgreementContent stored one.
     */
    private fun toUserRightsAgreementPage() = context?.let {
        ActivityUtils.startActivity(it,
                UserRightsActivity ::class.java,
                Intent()
                        .putExtra("content",mUserRightsAgreement?.content)
                        .putExtra("title",mUserRightsAgreement?.title)
                        .putExtra("user",mViewModel.user))
    }

    private fun toCustomerServicePage() = context?.let {
        ActivityUtils.startActivity(it, WebActivity::class.java,
                Intent()
                        .putExtra("url", "")
                        .putExtra("content",mCustomerServiceAgreement?.content)
                        .putExtra("title",mCustomerServiceAgreement?.title))
    }
    /**
     * Receives EventBus User posts on the main thread and is also called directly by loadUserMsg;
     * it reloads the operation grid for this user and the order counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun updateUser(user: User?) {
        mViewModel.user = user
        presenter.loadOperation(user)
        presenter.loadOrderNum()
    }

    override fun showNewUserDialog(contributionValue: String) {
        mNewUserContributionValue = contributionValue
    }

    override fun loadOperation(operationIcon: ArrayList<Int>, operationName: ArrayList<String>) {
        mOperationAdapter.load(operationIcon, operationName)
    }

    override fun loadOrderNum(data: OrderNum?) {
        mViewModel.orderNum = data
    }

    override fun showSignResult(data: SignStatus?) {
        // The dialog is shown even for a null result, but signStatus changes only when data is
        // non-null, keeping the last known status.
        mSignDialog.showDialog(childFragmentManager,data)
        data?.let {
            mViewModel.signStatus = data
        }
    }

    /**
     * Refreshes the page through updateUser, then persists only non-null users so a failed load
     * does not overwrite the saved user.
     */
    override fun loadUserMsg(data: User?) {
        updateUser(data)
        data?.let { UserHelper.saveUser(it) }
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }

    override fun loadTransactionData(data: TransactionData?) {
        // Null is stored too, clearing any previously shown transaction data.
        mViewModel.transactionData = data
    }
}
