/*
 * Screen for setting or changing a pay password, checked by an SMS code sent to the logged-in
 * user's phone. Clicks on the send and confirm buttons pass through to the injected presenter. The
 * presenter reports back through sendSmsSuccessful, showMsg and editSuccessful. Text watchers on
 * the three inputs keep the confirm button enabled only while every field holds non-blank text.
 */
package com.cydefen.phoenix.modules.setting.password.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.EditText
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityPasswordBinding
import com.cydefen.phoenix.ext.TextGradientUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PayPasswordActivity : BaseActivity<PayPasswordContract.View, PayPasswordPresenter>(),
    PayPasswordContract.View {

    @Inject
    lateinit var presenter: PayPasswordPresenter

    private lateinit var mBinding: ActivityPasswordBinding

    /**
     * A missing "type" extra defaults to 1, which picks the "set" title; any other value picks the
     * "modify" title.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 1) }
    /**
     * Null when there is no user; it is passed to the presenter as-is.
     */
    private val phone: String? by lazy { UserHelper.getUser()?.phone }

    override fun createPresent(): PayPasswordPresenter = presenter

    // 钩子方法
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter is assigned before
        // createPresent can be reached.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        // 标题栏
        val title = if (type == 1) "设置支付密码" else "修改支付密码"
        TitleBarHelper.initTitleBar(mBinding.title.root, title, this)
        TextGradientUtils.applyGradient(mBinding.tvPhone, phone)
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingUtils.cancelCountDown()
    }

    /**
     * 绑定点击事件
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        // 验证码按钮
        RxView.clicks(mBinding.tvSendCode)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // throttleFirst drops repeat taps within one second, and the subscription ends at
                // DESTROY.
                presenter.sendSmsCode(phone)
            }

        // 监听输入变化
        bindEditTextChanges(mBinding.etVerifyCode)
        bindEditTextChanges(mBinding.etPassword)
        bindEditTextChanges(mBinding.etPasswordAgain)

        // 确认按钮
        RxView.clicks(mBinding.tvConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // The endpoint is the base API string resource with the path appended.
                val url = getString(R.string.api) + "customer/editCustomerPayword"
                presenter.submitPasswordChange(
                    url,
                    phone,
                    mBinding.etVerifyCode.text.toString(),
                    mBinding.etPassword.text.toString(),
                    mBinding.etPasswordAgain.text.toString()
                )
            }
    }

    /**
     * 监听文本变化，控制确认按钮是否启用
     */
    @SuppressLint("CheckResult")
    fun bindEditTextChanges(editText: EditText) {
        RxTextView.textChanges(editText)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                // textChanges also emits the current text on subscribe, so the button state is set
                // once at startup.
                updateConfirmEnabled()
            }
    }

    private fun updateConfirmEnabled() {
        // Only blankness is checked, not whether the passwords match. For example, code "1234",
        // password "abc" and confirm "   " leave the button disabled.
        mBinding.tvConfirm.isEnabled =
            !mBinding.etVerifyCode.text.isNullOrBlank() &&
                    !mBinding.etPassword.text.isNullOrBlank() &&
                    !mBinding.etPasswordAgain.text.isNullOrBlank()
    }

    // ========== View 接口实现 ==========

    override fun sendSmsSuccessful() {
        // Runs only after the presenter reports a successful send.
        LoadingUtils.startCountDown(mBinding.tvSendCode)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun editSuccessful() {
        showMsg("修改密码成功")
        // RESULT_OK tells the launching screen that the change succeeded before this one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
