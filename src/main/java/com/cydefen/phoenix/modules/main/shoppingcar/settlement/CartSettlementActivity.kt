/*
 * Runs checkout for a set of cart items: it asks the presenter for the order, shows the address
 * and products in a list, and takes payment. onCreate injects the dependencies, binds the layout,
 * subscribes to the event bus and loads the order. The presenter answers through loadOrderMsg,
 * which stores payCode and totalMoney for later payment calls. The settle button opens the
 * pay-type dialog. Types 1 and 2 go straight to the presenter. Type 3 first passes a pay-password
 * check and then the keyboard dialog. Results come back through paySuccessful, payFailed or a
 * PayResultEvent.
 */
package com.cydefen.phoenix.modules.main.shoppingcar.settlement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.aop.annotation.CheckAuthen
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityCartBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.product.result.ProductPayResultActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementViewModel
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.phoenix.utils.ActivityUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer

import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CartSettlementActivity : BaseActivity<CartSettlementContract.View, CartSettlementPresenter>(), CartSettlementContract.View {


    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresent hands back this lateinit presenter, so injection comes before
        // super.onCreate so that it is set before any base-class call.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // This is the first touch of the lazy mBinding, so it is the call that runs
        // setContentView.
        TitleBarHelper.setup(this, mBinding.title)
        EventBusHelper.register(this)
        initRv()
        initListener()
        // The first load sends no address id; after the address screen returns, the order is
        // reloaded with the chosen address's id.
        presenter.loadOrder(cartIds)
    }

    override fun onDestroy() {
        releasePayment()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results change state; a cancelled address pick keeps whatever address
        // the adapter already holds.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_CHOOSE_ADDRESS) {
                val address : Address? = data?.getParcelableExtra<Address>("address")
                mAdapter.getAddressModel().setAddress(address)
            } else if(requestCode == REQUEST_SET_PASSWORD){
                // Only the in-memory user is marked, which is enough for checkAuth to open the
                // keyboard on the next wallet attempt.
                user?.hasPayWord = 1
            }
        }

        // This runs for any result code of the address request, so the order is refetched even
        // after a cancel.
        if (requestCode == REQUEST_CHOOSE_ADDRESS){
            var address  = mAdapter.getAddressModel().getAddress()
            presenter.loadOrder(cartIds, address?.id)
        }

    }

    /**
     * REQUEST_AUTH is sent when identification starts, but onActivityResult has no branch for it.
     */
    private val REQUEST_CHOOSE_ADDRESS = 0x1000

    private val REQUEST_SET_PASSWORD = 0x1001

    private val REQUEST_AUTH = 0x1002

    /**
     * Read once on first use; a null user blocks settlement and wallet payment for the life of
     * this screen.
     */
    private val user by lazy { UserHelper.getUser() }

    /**
     * The cart ids string is passed to the presenter as received.
     */
    private val cartIds by lazy { intent.getStringExtra("cartIds") }

    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityCartBinding>(
                this,
                R.layout.activity_cart
        )
    }

    @Inject
    lateinit var mAdapter: CartSettlementAdapter

    @Inject
    lateinit var presenter: CartSettlementPresenter

    @Inject
    lateinit var mNoAuthDialog: AlertDialog

    @Inject
    lateinit var mNoPasswordDialog: AlertDialog

    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog

    @Inject
    lateinit var mPasswordDialog: PasswordKeyboardDialog

    /** 支付类  */
    override var iwxapi: IWXAPI? = null

    /** 订单编号  */
    private var payCode: String? = null

    /** 总金额  */
    private var totalMoney = 0.0
    private fun initRv() {
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_10, null))
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        // Position 0 is the address row; tapping it opens the address list in choose mode.
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                if (position == 0) {
                    ActivityUtils.startActivityForResult(this@CartSettlementActivity, AddressListActivity::class.java, REQUEST_CHOOSE_ADDRESS, Intent().putExtra("isChooseAddress", true))
                }
            }
        })
    }

    private fun initListener() {
        mBinding.settlement.setOnClickListener {
            // A missing user also shows the address prompt, because either gap stops the pay
            // dialog from opening.
            if (mAdapter.getAddressModel().getAddress() == null || user == null) {
                showMsg("请先选择收货地址")
            } else {
                // The balance is handed to the dialog so it can show it next to the wallet option.
                val myMoney = user!!.myMoney
                mPayTypeDialog.showWithMoney(supportFragmentManager, myMoney)
            }
        }
        initDialogCallback()
    }

    private fun initDialogCallback() {
        // payType is the third argument to pay and drives the branch in paySuccessful: 1 leads to
        // aliPay, 2 to weChatPay, and 3 to the wallet path.
        mPayTypeDialog.setPayTypeCallback { payType ->
            when (payType) {
                1 ->
                    presenter.pay(2,
                            payCode,
                            1,
                            mAdapter.getRemark())
                2 ->
                    presenter.pay(2,
                            payCode,
                            2,
                            mAdapter.getRemark())

                // Wallet payment does not pay here; the password dialog's listener sends the
                // request once six digits are entered.
                3 -> {
                    checkAuth(this) {
                        mNoAuthDialog.showDialog(supportFragmentManager, "无法使用钱包支付\n请先认证个人身份，认证成功以后，便可使用钱包支付", "去认证", "取消")
                    }


                }
            }
            // The dialog closes after every choice, including a type no branch handles.
            mPayTypeDialog.dismiss()
        }
        mNoPasswordDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this@CartSettlementActivity, PayPasswordActivity::class.java, REQUEST_SET_PASSWORD, Intent().putExtra("type", 1))
            mNoPasswordDialog.dismiss()
        }
        mPasswordDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(password: String) {
                // Same call as the other types, with type 3 and the typed password appended.
                presenter.pay(2, payCode, 3, mAdapter.getRemark(), password)
            }
        })

        mNoAuthDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this@CartSettlementActivity, IdentificationActivity::class.java, REQUEST_AUTH)
            mNoAuthDialog.dismiss()
        }


    }

    //检查是否满足登陆条件
    @CheckAuthen
    private fun checkAuth(context: Context, func: () -> Unit) {
        // hasPayWord == 1 means a pay password exists, e.g. after REQUEST_SET_PASSWORD returns OK.
        if (user != null && user!!.hasPayWord == 1) {
            mPasswordDialog.showDialog(supportFragmentManager)
        } else {
            mNoPasswordDialog.showDialog(supportFragmentManager, "您还未设置支付密码，请先设置～", "去设置")
        }
    }

    override fun createPresent(): CartSettlementPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Delivered on the main thread, so the result screen can be started directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        // A null event counts as failure.
        if (event != null && event.isSuccess) {
            // This uses the payCode stored by loadOrderMsg; byWallet stays false, so the balance
            // is not touched.
            paySuccessful(payCode)
        } else {
            payFailed()
        }
    }

    /**
     * Called by the presenter after loadOrder; each reload replaces payCode and totalMoney.
     */
    override fun loadOrderMsg(address: Address?, data: List<ProductSettlementViewModel>?, totalMoney: Double, payCode: String?) {
        this.payCode = payCode
        this.totalMoney = totalMoney
        mAdapter.getAddressModel().setAddress(address)
        mAdapter.setData(data)
        // Two decimals: a total of 35.5 shows as 总计：¥35.50.
        mBinding.tvTotalPrice.text = String.format("总计：¥%.2f", totalMoney)
    }

    override fun payFailed() {
        ActivityUtils.startActivity(this, ProductPayResultActivity::class.java, Intent().putExtra("isSuccess", false))
    }

    override fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?) {
        when (payType) {
            // If payInfo or its payload is null, neither payment starts and no result screen
            // opens.
            1 -> payInfo?.info?.let { aliPay(this, it, this) }
            2 -> payInfo?.payReq?.let { weChatPay(this, this, it) }
            else ->
                paySuccessful(payCode, true)

        }
    }

    /**
     * Opens the success screen with the order code. It then finishes with RESULT_OK so the caller
     * learns the order was paid.
     */
    private fun paySuccessful(payCode: String?, byWallet: Boolean = false) {
        if (user != null && byWallet) {
            // A wallet payment lowers the stored balance by the order total, e.g. 100.0 - 35.5
            // leaves 64.5, and is saved so other screens see it.
            user!!.myMoney = user!!.myMoney - totalMoney
            UserHelper.saveUser(user!!)
        }
        ActivityUtils.startActivity(this, ProductPayResultActivity::class.java, Intent().putExtra("isSuccess", true).putExtra("payCode", payCode))
        setResult(Activity.RESULT_OK)
        finish()
    }
    
}
