/*
 * Drives a phone-credit top-up screen: each resume loads the amount grid, tapping an amount with a
 * number entered asks the presenter for that number's province and carrier, and the reply opens a
 * pay-type dialog. Choices 1 and 2 submit the order at once, while choice 3 goes through
 * checkAuth, which opens either the password keyboard or a set-password prompt, and a completed
 * password submits the order. The presenter answers through paySuccessful, which hands Alipay or
 * WeChat payloads to aliPay or weChatPay and finishes wallet payments directly. Later SDK outcomes
 * arrive as PayResultEvent over EventBus. phone, phoneRecharge and phoneAffiliation are set by the
 * tap and the lookup and read by every submit path.
 */
package com.cydefen.phoenix.modules.recharge.phone

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.aop.annotation.CheckAuthen
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityPhoneRechargeBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.recharge.oil.OilRechargeActivity
import com.cydefen.phoenix.modules.recharge.result.RechargeResultActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.RechargeAgree
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.cydefen.phoenix.utils.ActivityUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneRechargeActivity : BaseActivity<PhoneRechargeContract.View, PhoneRechargePresenter>(), PhoneRechargeContract.View {
    /**
     * Request codes for startActivityForResult; onActivityResult acts only on
     * REQUEST_SET_PASSWORD.
     */
    private val REQUEST_AUTH = 0x1000
    private val REQUEST_CHOOSE_ADDRESS = 0x1001
    private val REQUEST_SET_PASSWORD = 0x1002


    @Inject
    lateinit var presenter: PhoneRechargePresenter


    @Inject
    lateinit var passwordKeyboardDialog : PasswordKeyboardDialog


    @Inject
    lateinit var mGridAdapter: GridAdapter

    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog

    @Inject
    lateinit var mNoAuthDialog: AlertDialog

    @Inject
    lateinit var mNoPasswordDialog: AlertDialog

    override var iwxapi: IWXAPI? = null
    private var payCode: String? = null
    private var phoneRecharge: PhoneRecharge? = null
    private var phoneAffiliation: PhoneAffiliation? = null
    private var position = 0
    /**
     * Loaded once, so onActivityResult and paySuccessful work on the same object, whereas
     * loadPhoneAffiliation reads the balance from a fresh UserHelper.getUser().
     */
    private val user: User? by lazy { UserHelper.getUser() }
    /**
     * The first access calls setContentView; in onCreate that happens at initTitleBar, after
     * super.onCreate.
     */
    private val binding: ActivityPhoneRechargeBinding by lazy {
        DataBindingUtil.setContentView<ActivityPhoneRechargeBinding>(this, R.layout.activity_phone_recharge)
    }

    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the presenter
        // returned by createPresent, are set before base-class setup.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(binding.titleBar, "充值中心", this)
        EventBusHelper.register(this)
        initRV()
        initClick()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The amount list is reloaded on every resume, including returns from the identification,
        // password and web screens.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the cached user's flag changes here, so the next wallet attempt opens the keyboard;
        // it is persisted in paySuccessful.
        if (requestCode == REQUEST_SET_PASSWORD && resultCode == Activity.RESULT_OK) user?.hasPayWord = 1
    }

    override fun onDestroy() {
        releasePayment()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun initRV() {
        mGridAdapter.type = 1
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setRefreshEnabled(false)
        // Three-column grid with refresh and load-more turned off.
        RecyclerViewUtils.setupRecyclerView(binding.recyclerView, mGridAdapter, 3, null, arrayOf(0f, 10f, 0f, 0f), Color.WHITE)
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        // A tap only records the chosen item and the typed number; the order continues when
        // loadPhoneAffiliation receives the lookup result. Only an empty number is rejected here.
        mGridAdapter.itemClickCallback = { data, position ->
            phoneRecharge = data
            this.position = position
            phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                showMsg("请输入充值手机号")
            } else {
                presenter.getPhoneAffiliation(phone)
            }
        }
        binding.tvOilRecharge.setOnClickListener {
            // Passes whatever is typed, possibly empty, to the oil screen as the "phone" extra.
            ActivityUtils.startActivity(this, OilRechargeActivity::class.java, Intent().putExtra("phone", binding.etPhone.text.toString()))
        }
        binding.tvRechargeAgreement.setOnClickListener {
            // The reply arrives in loadRechargeAgreeSuccess, which opens the agreement in
            // WebActivity.
            presenter.getRechargeAgree(1002)
        }
    }

    private fun initListener() {

        mPayTypeDialog.setPayTypeCallback {
            when (it) {
                1 -> {
                    // Maps the carrier name to a code, for example "联通" gives 2 and an unknown
                    // name gives 0. phoneAffiliation is set before this dialog can appear, because
                    // only loadPhoneAffiliation shows it.
                    val type = when(phoneAffiliation?.company!!){
                        "电信" -> 3
                        "联通" -> 2
                        "移动" -> 1
                        else -> 0
                    }
                    // The three submit calls differ only in the fourth argument (1, 2 or 3,
                    // matching the choice) and in the password, which only the keyboard path
                    // passes.
                    presenter.submitRecharge(1, phoneAffiliation?.province!!, phone, 1, 2, phoneRecharge!!.id, phoneRecharge?.rechargemoney!!, null, null, null, null, null, 1, type)
                }
                2 -> {
                    val type = when(phoneAffiliation?.company!!){
                        "电信" -> 3
                        "联通" -> 2
                        "移动" -> 1
                        else -> 0
                    }
                    presenter.submitRecharge(1, phoneAffiliation?.province!!, phone, 2, 2, phoneRecharge!!.id, phoneRecharge?.rechargemoney!!, null, null, null, null, null, 1, type)
                }
                3 -> {

                   // checkAuth's own body never calls the lambda, so the identity prompt depends
                   // on the CheckAuthen aspect.
                   checkAuth(this) {
                       mNoAuthDialog.showDialog(supportFragmentManager, "无法使用钱包支付\n请先认证个人身份，认证成功以后，便可使用钱包支付", "去认证", "取消")

                   }

                }
            }
            // Runs for every choice, including values that match no branch.
            mPayTypeDialog.dismiss()
        }
        mNoAuthDialog.setConfirmCallback {
            // The result of this request is not inspected; only onResume runs on return.
            ActivityUtils.startActivityForResult(this@PhoneRechargeActivity, IdentificationActivity::class.java, REQUEST_AUTH)
            mNoAuthDialog.dismiss()
        }
        mNoPasswordDialog.setConfirmCallback {
            // When the password is set, onActivityResult marks the cached user so that checkAuth
            // opens the keyboard next time.
            ActivityUtils.startActivityForResult(this@PhoneRechargeActivity, PayPasswordActivity::class.java, REQUEST_SET_PASSWORD, Intent().putExtra("type", 1))
            mNoPasswordDialog.dismiss()
        }
        passwordKeyboardDialog.setListener(object:PasswordKeyboardDialog.OnPasswordCompleteListener{
            override fun onPasswordComplete(password: String) {
                val type = when(phoneAffiliation?.company!!){
                    "电信" -> 3
                    "联通" -> 2
                    "移动" -> 1
                    else -> 0
                }
                presenter.submitRecharge(1, phoneAffiliation?.province!!, phone, 3, 2, phoneRecharge!!.id, phoneRecharge?.rechargemoney!!, null, null, null, null, password, 1, type)
            }
        })
    }


    private fun initData() {
        presenter.getRechargeAmountList(1)
    }


    // Reached only for verified users; the CheckAuthen aspect handles the other states and may invoke func.
    @CheckAuthen
    private fun checkAuth(context: Context, func: () -> Unit) {
        // The value 1 is taken to mean a pay password exists; any other value, or a null user,
        // opens the set-password prompt.
        if (user?.hasPayWord == 1) {
            passwordKeyboardDialog.showDialog(supportFragmentManager)
        } else {
            mNoPasswordDialog.showDialog(supportFragmentManager, "您还未设置支付密码，请先设置～", "去设置")
        }
    }

    override fun loadRechargeAmountListSuccess(data: List<PhoneRecharge>) {
        mGridAdapter.setItems(data)
    }

    override fun loadPhoneAffiliation(data: PhoneAffiliation) {
        with(binding.tvPhoneAffiliation) {
            // For example, province "广东" and company "移动" show as "广东移动".
            text = "${data.province}${data.company}"
        }
        phoneAffiliation = data
        // The dialog opens only after an amount has been tapped; its title for realmoney 49.5 and
        // rechargemoney 50 reads "￥49.5(50元话费)".
        phoneRecharge?.let {
            mPayTypeDialog.showWithMoneyAndTitle(supportFragmentManager, UserHelper.getUser()!!.myMoney, "￥${phoneRecharge?.realmoney}(${phoneRecharge?.rechargemoney}元话费)")
        }
    }

    override fun loadRechargeAgreeSuccess(data: RechargeAgree) {
        ActivityUtils.startActivity(this, WebActivity::class.java, Intent().putExtra("title", data.title)
                .putExtra("content", data.content))
    }

    override fun paySuccessful(payType: Int, payInfo: PayInfo?, payCode: String?) {
        // A missing info or payReq payload does nothing. Any type other than 1 or 2 is treated as
        // already paid and finishes the screen.
        when (payType) {
            1 -> payInfo?.info?.let { aliPay(this, it, this) }
            2 -> payInfo?.payReq?.let { weChatPay(this, this, it) }
            else -> paySuccessful(payCode)
        }
    }

    override fun toResultPage(status: Boolean) {

        ActivityUtils.startActivity(this, RechargeResultActivity::class.java, Intent().putExtra("isSuccess", status))
    }

    /**
     * Returns null without calling the SDK when the payload or its info is missing.
     */
    override fun callAliPay(data: PayInfo?): Unit? {
        return data?.info?.let { aliPay(this, it, this) }
    }

    /**
     * Returns null without calling the SDK when payReq is missing.
     */
    override fun callWeChatPay(data: PayInfo?): Unit? {
        return data?.payReq?.let { weChatPay(this, this, it) }
    }

    /**
     * Delivered on the main thread between register in onCreate and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        if (event != null) {
            toResultPage(event.isSuccess)
        } else {
            showMsg("支付信息丢失")
        }
    }

    override fun createPresent(): PhoneRechargePresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


    /**
     * Saves the cached user, including any hasPayWord change, then opens the result page as
     * successful, sets RESULT_OK and closes this screen. The payCode argument is not read.
     */
    private fun paySuccessful(payCode: String?) {
        user?.let {
            UserHelper.saveUser(it)
        }
        ActivityUtils.startActivity(this, RechargeResultActivity::class.java, Intent().putExtra("isSuccess", true))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
