/*
 * Drives checkout for a points-mall order: it loads the order summary for the product, spec, count
 * and order type passed in the launching intent, lets the user pick a delivery address and pays
 * with a payment password. The presenter fetches the order message and pay code, which
 * loadOrderMsg stores in the shared view model that the layout binds to. Paying needs an address
 * and a user, then an authentication check, then the password dialog or a prompt to set a
 * password. Results arrive through presenter callbacks or the event bus and end on the pay result
 * screen.
 */
package com.cydefen.phoenix.modules.mall.integral.settlement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ActivityUtils as BaseCoreActivityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.aop.annotation.CheckAuthen
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityIntegralSettlementBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.event.SecKillCallbackEvent
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.mall.integral.result.IntegralPayResultActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.OrderMsg
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralSettlementActivity : BaseActivity<IntegralSettlementContract.View, IntegralSettlementPresenter>(),
    IntegralSettlementContract.View {

    /**
     * Handle to the WeChat SDK, set up elsewhere; weChatPay uses it when the presenter returns
     * payment type 2.
     */
    override var iwxapi: IWXAPI? = null

    @Inject
    lateinit var presenter: IntegralSettlementPresenter

    @Inject
    lateinit var mNoPasswordDialog: AlertDialog

    @Inject
    lateinit var mPasswordDialog: PasswordKeyboardDialog

    @Inject
    lateinit var mViewModel: ProductSettlementViewModel

    private lateinit var mBinding: ActivityIntegralSettlementBinding

    /**
     * Request codes that onActivityResult uses to tell the address picker apart from the
     * pay-password setup screen.
     */
    private val REQUEST_CHOOSE_ADDRESS = 0x1000

    private val REQUEST_SET_PASSWORD = 0x1001

    private val proCode by lazy { intent.getStringExtra("proCode") }

    private val specs by lazy { intent.getStringExtra("specs") }

    /**
     * Defaults apply when the extra is missing: count 1, orderType 4.
     */
    private val count by lazy { intent.getIntExtra("count", 1) }

    private val orderType by lazy { intent.getIntExtra("orderType", 4) }

    /**
     * Read once on first use, so later changes such as hasPayWord or myPoint modify this cached
     * instance.
     */
    private val user by lazy { UserHelper.getUser() }

    override fun createPresent(): IntegralSettlementPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter returned by createPresent is
        // already set if the base class asks for it there.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_settlement)
        TitleBarHelper.initTitleBar(mBinding.title.root, "确认订单", this)
        BaseCoreActivityUtils.setTransparentStatusBar(this)
        mBinding.viewModel = mViewModel
        mBinding.recvAddress.viewModel = mViewModel
        EventBusHelper.register(this)
        initListener()
        // First order request carries no address id.
        presenter.requestOrderMsg(proCode, specs, count, orderType)
    }

    override fun onDestroy() {
        // Payment resources are released before the activity leaves the event bus, while it can
        // still receive events.
        releasePayment()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_ADDRESS) {
                // A null or missing extra clears the view model's address.
                mViewModel.setAddress(data?.getParcelableExtra("address") as Address?)
            } else if (requestCode == REQUEST_SET_PASSWORD) {
                user?.hasPayWord = 1
            }
        }
        // Runs for every return from the address picker, cancelled or not, so the totals are
        // re-fetched with whatever address id is current, possibly null.
        if (requestCode == REQUEST_CHOOSE_ADDRESS) {
            presenter.requestOrderMsg(proCode, specs, count, orderType, mViewModel.getAddress()?.id)
        }
    }

    private fun initListener() {
        mBinding.recvAddress.layoutAddress.setOnClickListener {
            ActivityUtils.startActivityForResult(this, AddressListActivity::class.java, REQUEST_CHOOSE_ADDRESS, Intent().putExtra("isChooseAddress", true))
        }
        mBinding.tvPay.setOnClickListener {
            // Without an address only a message is shown; with an address but no user nothing
            // happens.
            mViewModel.getAddress()?.let {
                user?.let {
                    checkAuth(this) { showMsg("请先认证个人身份") }
                }
            } ?: showMsg("请先选择收货地址")
        }
        initDialogCallback()
    }

    private fun initDialogCallback() {
        mNoPasswordDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this, PayPasswordActivity::class.java, REQUEST_SET_PASSWORD, Intent().putExtra("type", 1))
            mNoPasswordDialog.dismiss()
        }
        mPasswordDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(value: String) {
                // The password typed into the keyboard dialog is sent with the stored pay code and
                // the remark text.
                presenter.pay(1, mViewModel.getPayCode(), 4, mBinding.etRemark.text.toString(), value)
            }
        })
    }

    @Deprecated("该方法只有ProductSettlementActivity有用")
    override fun cacheSecKillCallbackEvent(event: SecKillCallbackEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        // A null event counts as a failure.
        if (event != null && event.isSuccess) {
            paySuccessful(mViewModel.getPayCode())
        } else {
            payFailed()
        }
    }

    // The CheckAuthen aspect verifies the user's authentication state before this body runs.
    @CheckAuthen
    private fun checkAuth(context: Context, func: () -> Unit) {
        // Only hasPayWord equal to 1 opens the password keyboard; any other value leads to the
        // dialog whose confirm button opens password setup.
        if (user?.hasPayWord == 1) {
            mPasswordDialog.showDialog(supportFragmentManager)
        } else {
            mNoPasswordDialog.showDialog(supportFragmentManager, "您还未设置支付密码，请先设置～", "去设置")
        }
    }

    override fun loadOrderMsg(data: OrderMsg?, payCode: String?) {
        mViewModel.setOrderMsg(data)
        mViewModel.setPayCode(payCode)
    }

    override fun payFailed() {
        ActivityUtils.startActivity(this, IntegralPayResultActivity::class.java, Intent().putExtra("isSuccess", false))
    }

    override fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?) {
        // Type 1 does nothing here, type 2 starts WeChat pay only when a payReq is present, and
        // any other type is treated as an immediate success.
        when (payType) {
            1 -> return
            2 -> payInfo?.payReq?.let { weChatPay(this, this, it) }
            else -> paySuccessful(payCode)
        }
    }

    private fun paySuccessful(payCode: String?) {
        user?.let {
            // Deducts the order's payMoney from the local point balance, for example 500 minus 120
            // leaves 380. Without an order message 0 is deducted.
            user?.myPoint = it.myPoint - (mViewModel.getOrderMsg()?.payMoney ?: 0.toDouble())
            UserHelper.saveUser(it)
        }
        ActivityUtils.startActivity(this, IntegralPayResultActivity::class.java, Intent().putExtra("isSuccess", true).putExtra("payCode", payCode))
        // Closes checkout so that Back from the result screen does not return to a paid order.
        finish()
    }
}
