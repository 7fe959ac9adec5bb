/*
 * Runs the offline bill-payment screen. onCreate injects dependencies, binds the layout and asks
 * the presenter for the merchant's pay info, which returns through loadInfo to fill the amount
 * field. Tapping pay opens a password keyboard, and the entered password, amount and selected
 * payType go to presenter.pay. The presenter replies through weChatPay, alipay or paySuccessful.
 * The first two store a pay code in mPayCode, which handlePayResult later forwards with bid to
 * PayOfflineResultActivity.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.pay

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityPayOfflineBinding
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.main.nearby.detail.result.PayOfflineResultActivity
import com.cydefen.phoenix.pojo.OfflinePayInfo
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import java.util.Locale
import javax.inject.Inject

class PayOfflineActivity : BaseActivity<PayOfflineContract.View, PayOfflinePresenter>(), PayOfflineContract.View {
    /**
     * Holds the pay code from the start of a WeChat or Alipay payment until handlePayResult, and
     * is null otherwise.
     */
    private var mPayCode: String? = null

    /**
     * Read from the launching intent on first access, with 0 if the extra is absent, and also
     * forwarded to the result screen.
     */
    private val bid : Int by lazy { intent.getIntExtra("bid", 0) }

    private val type : Int by lazy { intent.getIntExtra("type", 0) }

    @Inject
    lateinit var presenter: PayOfflinePresenter

    @Inject
    lateinit var passwordKeyboardDialog: PasswordKeyboardDialog

    override var iwxapi: IWXAPI? = null

    private lateinit var mBinding : ActivityPayOfflineBinding
    /**
     * Starts at 3 to match rb_money, which initListener checks before the change listener is
     * attached, so that first check never updates payType.
     */
    private var payType = 3

    override fun createPresent(): PayOfflinePresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * The pay code is stored even when the request is null, but only a toast is shown in that
     * case.
     */
    override fun weChatPay(req: PayReq?, payCode: String?) {
        this.mPayCode = payCode
        if (req != null) {
            weChatPay(this, this, req)
        } else
            showMsg("支付信息丢失")
    }

    override fun alipay(payInfo: String?, payCode: String?) {
        this.mPayCode = payCode
        if (payInfo != null) {
            aliPay(this, payInfo, this)
        } else
            showMsg("支付信息丢失")
    }

    /**
     * The event's contents are not read. The stored pay code is forwarded and then cleared, so a
     * later result cannot reuse it.
     */
    override fun handlePayResult(payResultEvent: PayResultEvent?) {
        ActivityUtils.startActivity(this, PayOfflineResultActivity::class.java,
                Intent()
                        .putExtra("payCode", mPayCode)
                        .putExtra("bid",bid)
        )
        mPayCode = null
    }

    override fun loadInfo(info: OfflinePayInfo?) {
        mBinding.info = info
        if (info != null) {
            if (info.payMoney > 0) {
                // Locale.US keeps a dot as the decimal separator. For example, a payMoney of 12.5
                // is shown as "12.50".
                mBinding.etMoney.setText(String.format(Locale.US, "%.2f", info.payMoney))
            }
            // A preset amount is locked, and only a payMoney of exactly 0.0 lets the user type an
            // amount.
            mBinding.etMoney.isEnabled = info.payMoney == 0.0
            mBinding.tvLocation.text = info.bNickName
        }
    }

    override fun paySuccessful(payCode: String?) {
        ActivityUtils.startActivity(this, PayOfflineResultActivity::class.java,
                Intent()
                        .putExtra("payCode", payCode)
                        .putExtra("bid",bid))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenter and passwordKeyboardDialog are set before
        // createPresent and initListener read them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_offline)
        TitleBarHelper.initTitleBar(mBinding.title.root,"买单",this)
        initListener()
        presenter.loadPayInfo(bid,type)
    }

    override fun onDestroy() {
        unbindPresenter()
        super.onDestroy()
    }

    private fun initListener() {
        mBinding.btnPay.setOnClickListener {
            if (mBinding.etMoney.text.isNullOrEmpty()) {
                showMsg("请输入金额")
            } else {
                passwordKeyboardDialog.showDialog(supportFragmentManager)
            }
        }
        // The amount text is read when the password is complete, not when the pay button was
        // tapped.
        passwordKeyboardDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(value: String) {
                presenter.pay(bid, mBinding.etMoney.text.toString(), payType, value)
            }
        })
        mBinding.rbMoney.isChecked = true
        // payType: 3 = balance, 2 = WeChat, 1 = any other option
        mBinding.rgPayType.setOnCheckedChangeListener { _, id ->
            payType = when (id) {
                R.id.rb_money -> 3
                R.id.rb_wx -> 2
                else -> 1
            }
        }
    }
}
