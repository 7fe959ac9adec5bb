/*
 * Handles checkout for buying one product now. It loads the order from the intent's product,
 * specs, count and type, lets the user pick an address and pay type, and then pays with the
 * remark. Types 1 and 2 hand off to aliPay and weChatPay, and handlePayResult later decides the
 * outcome; other types count as paid at once. A sticky flash-sale event, kept only when secId is
 * non-zero, receives the bought count after success. EventBus registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package com.cydefen.phoenix.modules.product.settlement

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityProductSettlementBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.event.SecKillCallbackEvent
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.product.result.ProductPayResultActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Checkout of one product (buy now): address, the product line, remark, then pay. */
class ProductSettlementActivity : BaseActivity<ProductSettlementContract.View, ProductSettlementPresenter>(),
        ProductSettlementContract.View {

    @Inject
    lateinit var presenter: ProductSettlementPresenter

    @Inject
    lateinit var mViewModel: ProductSettlementViewModel

    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog

    @Inject
    lateinit var mPasswordDialog: PasswordKeyboardDialog

    @Inject
    lateinit var mNoPasswordDialog: AlertDialog

    override var iwxapi: IWXAPI? = null

    private lateinit var mBinding: ActivityProductSettlementBinding

    private val proCode by lazy { intent.getStringExtra("proCode") }
    private val specs by lazy { intent.getStringExtra("specs") }
    /**
     * When extras are missing, count and orderType default to 1 and secId to 0.
     */
    private val count by lazy { intent.getIntExtra("count", 1) }
    private val orderType by lazy { intent.getIntExtra("orderType", 1) }
    private val secId by lazy { intent.getIntExtra("secId", 0) }
    private var secKillCallbackEvent: SecKillCallbackEvent? = null
    /**
     * Read lazily once; the same object is later changed in place after password setup and wallet
     * payment.
     */
    private val user by lazy { UserHelper.getUser() }

    override fun createPresent() = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so every lateinit field is set before the base
        // activity runs.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_settlement)
        TitleBarHelper.initTitleBar(mBinding.title.root, "确认订单", this)
        mBinding.viewModel = mViewModel
        mBinding.recvAddress.viewModel = mViewModel
        initListener()
        // Registering delivers any pending sticky flash-sale event to cacheSecKillCallbackEvent
        // right away.
        EventBusHelper.register(this)
        presenter.loadOrder(proCode, specs, count, orderType)
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        releasePayment()
        super.onDestroy()
    }

    private fun initListener() {
        mBinding.recvAddress.layoutAddress.setOnClickListener {
            ActivityUtils.startActivityForResult(this, AddressListActivity::class.java, REQUEST_CHOOSE_ADDRESS,
                    Intent().putExtra("isChooseAddress", true))
        }
        mBinding.tvPay.setOnClickListener {
            val user = user
            // Paying needs both an address and a cached user; if either is missing, the same
            // prompt shows. The pay type dialog is given the wallet balance.
            if (mViewModel.getAddress() == null || user == null) showMsg("请先选择收货地址")
            else mPayTypeDialog.showWithMoney(supportFragmentManager, user.myMoney)
        }
        mPayTypeDialog.setPayTypeCallback { payType ->
            when {
                // Type 3 needs a pay password: with one set, the keyboard dialog opens; otherwise
                // a prompt leads to setting one. Other types pay straight away, and the chooser
                // closes in every case.
                payType != 3 -> pay(payType)
                user?.hasPayWord == 1 -> mPasswordDialog.showDialog(supportFragmentManager)
                else -> mNoPasswordDialog.showDialog(supportFragmentManager, "您还未设置支付密码，请先设置～", "去设置")
            }
            mPayTypeDialog.dismiss()
        }
        mPasswordDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(password: String) = pay(3, password)
        })
        mNoPasswordDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this, PayPasswordActivity::class.java, REQUEST_SET_PASSWORD, Intent().putExtra("type", 1))
            mNoPasswordDialog.dismiss()
        }
    }

    private fun pay(payType: Int, password: String? = null) =
            presenter.pay(orderType, mViewModel.getPayCode(), payType, mBinding.etRemark.text.toString(), password)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Marks the cached user after a successful setup, so the next type 3 choice opens the
        // keyboard instead of the prompt.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SET_PASSWORD) user?.hasPayWord = 1
        if (requestCode == REQUEST_CHOOSE_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) mViewModel.setAddress(data?.getParcelableExtra("address"))
            // Returning from the address list reloads the order even when it was cancelled,
            // passing the current address id.
            presenter.loadOrder(proCode, specs, count, orderType, mViewModel.getAddress()?.id)
        }
    }

    override fun loadOrderMsg(order: SettlementOrder?) {
        // Only the first order of the result is used; a null order passes null to all three
        // setters.
        mViewModel.setAddress(order?.address)
        mViewModel.setOrderMsg(order?.orders?.firstOrNull())
        mViewModel.setPayCode(order?.payCode)
    }

    /** The flash-sale row that opened the product (a sticky event); a flash-sale order paid here adds its count to the row. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun cacheSecKillCallbackEvent(event: SecKillCallbackEvent?) {
        secKillCallbackEvent = event?.takeIf { secId != 0 }
    }

    override fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?) {
        when (payType) {
            // Types 1 and 2 continue in the external payment flows, and a missing info or payReq
            // does nothing. Any other type goes directly to paid with the wallet deduction.
            1 -> payInfo?.info?.let { aliPay(this, it, this) }
            2 -> payInfo?.payReq?.let { weChatPay(this, this, it) }
            else -> paid(true)
        }
    }

    /**
     * Only an explicit success counts; a null event goes to the failure page.
     */
    override fun handlePayResult(event: PayResultEvent?) = if (event?.isSuccess == true) paid(false) else payFailed()

    /**
     * This activity stays open on failure, so the result page's retry button, which only finishes,
     * lands back here.
     */
    override fun payFailed() =
            ActivityUtils.startActivity(this, ProductPayResultActivity::class.java, Intent().putExtra("isSuccess", false))

    private fun paid(byWallet: Boolean) {
        user?.takeIf { byWallet }?.let {
            // Lowers the cached balance by payMoney and saves it; for example, 100.0 minus 35.5
            // leaves 64.5. External payments skip this step.
            it.myMoney -= mViewModel.getOrderMsg()?.payMoney ?: 0.0
            UserHelper.saveUser(it)
        }
        // The flash-sale row is told its own position and the bought count.
        secKillCallbackEvent?.let { it.callback.secKillCallback(it.itemPosition, count) }
        ActivityUtils.startActivity(this, ProductPayResultActivity::class.java,
                Intent().putExtra("isSuccess", true).putExtra("payCode", mViewModel.getPayCode()))
        // Finishing removes checkout from the back stack, so leaving the success page does not
        // return here.
        finish()
    }

    companion object {
        /**
         * Request codes only need to differ from each other so onActivityResult can tell the
         * results apart.
         */
        private const val REQUEST_CHOOSE_ADDRESS = 0x1000
        private const val REQUEST_SET_PASSWORD = 0x1001
    }
}
