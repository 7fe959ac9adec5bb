/*
 * Recharge screen where the user types an amount, picks WeChat (checked by default) or Alipay, and
 * confirms with a password. Submit opens the password dialog, and a completed password sends
 * password, channel and amount to the presenter. The presenter replies through callAliPay or
 * callWeChatPay. The outcome comes back as a PayResultEvent on the main thread and opens the
 * result page. The EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package com.cydefen.phoenix.modules.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityRechargeBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.recharge.result.RechargeResultActivity
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeActivity : BaseActivity<RechargeContract.View, RechargePresenter>(), RechargeContract.View {

    @Inject
    lateinit var presenter: RechargePresenter

    @Inject
    lateinit var passwordKeyboardDialog: PasswordKeyboardDialog

    override var iwxapi: IWXAPI? = null

    /**
     * Lazy, so the first use of mBinding in onCreate (after super.onCreate) sets the content view;
     * touching it earlier would inflate the layout sooner.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityRechargeBinding>(this,R.layout.activity_recharge)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun createPresent(): RechargePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root,"充值",this)
        EventBusHelper.register(this)
        mBinding.rbWx.isChecked = true
        initClick()
        initListener()
    }

    override fun onDestroy() {
        // Runs before the EventBus unregister and before the base class is torn down.
        releasePayment()
        EventBusHelper.unregister(this )
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun initClick(){
        // throttleFirst keeps the first tap and drops any further taps in the next 500 ms, so a
        // quick double tap opens one dialog. The subscription ends at DESTROY.
        RxView.clicks(mBinding.btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // Only an empty field is stopped here; any other text is passed on as typed.
            if (mBinding.etMoney.text.isEmpty()){
                showMsg("请输入充值金额")
                return@subscribe

            }
            passwordKeyboardDialog.showDialog(supportFragmentManager)
        }
    }
    private fun initListener(){
        passwordKeyboardDialog.setListener(object :PasswordKeyboardDialog.OnPasswordCompleteListener{
            override fun onPasswordComplete(password: String) {
                // The channel code is 2 when the WeChat radio is checked and 1 otherwise, e.g.
                // Alipay selected gives 1.
                val type = if (mBinding.rbWx.isChecked) 2 else 1
                presenter.recharge(password,type,mBinding.etMoney.text.toString())
            }
        })
    }

    override fun toResultPage(status: Boolean) {
        // RESULT_OK is set only on success; on failure the result is left as it was. This screen
        // stays open under the result page.
        if (status) setResult(Activity.RESULT_OK)
        ActivityUtils.startActivity(this,RechargeResultActivity::class.java,Intent().putExtra("isSuccess",status))
    }

    override fun callAliPay(info: PayInfo?): Unit? {
        // Returns null and starts no payment when info or its info field is null.
        return info?.info?.let {
            aliPay(this,it,this)
        }
    }

    override fun callWeChatPay(info: PayInfo?): Unit? {
        // Likewise returns null with no payment when info or payReq is null.
        return info?.payReq?.let { weChatPay(this,this,it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        // A null event shows a message that the payment information was lost, and no result page
        // opens.
        event?.let { toResultPage(it.isSuccess)}?:showMsg("支付信息丢失")
    }


}
