/*
 * Changes the login password for the current user's phone. The presenter is injected before
 * `super.onCreate`, and the binding is set after it. Tapping send asks the presenter for an SMS
 * code, and `sendSmsSuccessful` then starts a countdown on that button. Every edit in the three
 * inputs re-checks whether confirm is enabled. Confirm sends the endpoint URL, phone, code and
 * both passwords to the presenter, and `editSuccessful` shows a toast and finishes. `onDestroy`
 * cancels the countdown.
 */
package com.cydefen.phoenix.modules.setting.password.login

import android.annotation.SuppressLint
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

class LoginPasswordActivity : BaseActivity<LoginPasswordContract.View, LoginPasswordPresenter>(), LoginPasswordContract.View {
    @Inject
    lateinit var presenter: LoginPasswordPresenter
    private lateinit var binding: ActivityPasswordBinding
    /**
     * Read once on first use and null when `UserHelper` has no user. It is passed unchanged to the
     * gradient text and to both presenter calls.
     */
    private val phone by lazy {
        UserHelper.getUser()?.phone
    }

    override fun createPresent(): LoginPasswordPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The lateinit `binding` is only assigned here, so `initListener` and every callback
        // depend on `onCreate` having reached this line.
        binding = DataBindingUtil.setContentView<ActivityPasswordBinding>(this, R.layout.activity_password)
        TitleBarHelper.initTitleBar(binding.title.root, "修改登录密码", this)
        TextGradientUtils.applyGradient(binding.tvPhone, phone)
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown that `sendSmsSuccessful` may have started on `tvSendCode`.
        LoadingUtils.cancelCountDown()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        RxView.clicks(binding.tvSendCode).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe {
                    presenter.sendSmsCode(phone)
                }
        // RxBinding's `textChanges` emits the current text when subscribed, so the confirm state
        // is computed at once, before any typing.
        bindEditTextChanges(binding.etVerifyCode)
        bindEditTextChanges(binding.etPassword)
        bindEditTextChanges(binding.etPasswordAgain)
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe { presenter.editPassword(getString(R.string.api) + "customer/editCustomerPassword", phone, binding.etVerifyCode.text.toString(), binding.etPassword.text.toString(), binding.etPasswordAgain.text.toString()) }
    }

    @SuppressLint("CheckResult")
    fun bindEditTextChanges(editText: EditText) {
        RxTextView.textChanges(editText).compose(bindUntilEvent<CharSequence>(ActivityEvent.DESTROY))
                .subscribe {
                    updateConfirmEnabled()
                }
    }

    private fun updateConfirmEnabled() {
        // If the code is "1234", the password is "abc" and the second password is "  ", the blank
        // second password disables confirm. All three must contain non-whitespace text to enable
        // it.
        val codeBlank = binding.etVerifyCode.text.isNullOrBlank()
        val passwordBlank = binding.etPassword.text.isNullOrBlank()
        val passwordAgainBlank = binding.etPasswordAgain.text.isNullOrBlank()

        if (codeBlank || passwordBlank || passwordAgainBlank) {
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvConfirm.isEnabled = true
        }
    }


    override fun sendSmsSuccessful() {
        // The countdown starts only once the presenter reports that the SMS was sent.
        LoadingUtils.startCountDown(binding.tvSendCode)
    }

    override fun editSuccessful() {
        showMsg("修改密码成功")
        finish()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
