/*
 * Runs the screen where a signed-in user replaces their phone number, using the number cached by
 * UserHelper as the old one. Taps on the send-code and confirm views go to the injected presenter
 * as SMS and change-phone requests, and the presenter reports back through sendSmsSuccessful,
 * editSuccessful and showMsg. Edits to either input field re-run updateConfirmEnabled, so confirm
 * is enabled only while both fields hold non-blank text. The SMS countdown started on success is
 * cancelled in onDestroy.
 */
package com.cydefen.phoenix.modules.setting.resetphone

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityResetPhoneBinding
import com.cydefen.phoenix.ext.TextGradientUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResetPhoneActivity : BaseActivity<ResetPhoneContract.View, ResetPhonePresenter>(), ResetPhoneContract.View {

    @Inject
    lateinit var presenter: ResetPhonePresenter
    private lateinit var binding: ActivityResetPhoneBinding
    /**
     * Read from UserHelper on first access and kept for the activity's life, so later changes to
     * the stored user are not seen here; it is null when there is no user.
     */
    private val phone by lazy { UserHelper.getUser()?.phone }

    override fun createPresent(): ResetPhonePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresent returns the lateinit presenter, which throws if read before this injection
        // has run.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_phone)
        TitleBarHelper.initTitleBar(binding.title.root, "修改手机号码", this)
        TextGradientUtils.applyGradient(binding.tvPhone, phone)
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the resend countdown started by sendSmsSuccessful.
        LoadingUtils.cancelCountDown()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst drops taps within one second of an accepted tap, and bindUntilEvent
        // disposes the subscription on destroy.
        RxView.clicks(binding.tvSendCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe {
                    // Only the empty check is made here; any other check of the number is left to
                    // the presenter.
                    if (!TextUtils.isEmpty(binding.etNewPhone.text.toString())) {
                        presenter.sendSms(binding.etNewPhone.text.toString())
                    } else {
                        ToastUtils.showToast(this, "请输入新手机号码")
                    }
                }
        // RxTextView.textChanges emits the current text on subscribe, so the confirm state is set
        // once at startup as well as on each edit.
        bindEditTextChanges(binding.etVerifyCode)
        bindEditTextChanges(binding.etNewPhone)
        RxView.clicks(binding.tvConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe {
                    val oldPhone = phone.toString()
                    val newPhone = binding.etNewPhone.text.toString()
                    val verify = binding.etVerifyCode.text.toString()
                    presenter.changePhone(oldPhone, newPhone, verify)
                }
    }

    @SuppressLint("CheckResult")
    fun bindEditTextChanges(editText: EditText) {
        RxTextView.textChanges(editText)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe {
                    updateConfirmEnabled()
                }
    }

    private fun updateConfirmEnabled() {
        // 这里需要获取相应的EditText中的文本，并判断是否为空以决定是否启用按钮
        val codeFilled = binding.etVerifyCode.text?.isNotBlank() ?: false
        // Blank counts as empty, so a new phone of three spaces with code 1234 still leaves
        // confirm disabled.
        val phoneFilled = binding.etNewPhone.text?.isNotBlank() ?: false

        binding.tvConfirm.isEnabled = codeFilled && phoneFilled
    }

    override fun sendSmsSuccessful() {
        LoadingUtils.startCountDown(binding.tvSendCode)
    }

    override fun editSuccessful() {
        showMsg("修改手机号码成功")
        // The stored user is cleared after a successful change, and RESULT_OK tells the caller the
        // change went through.
        UserHelper.clearUserInfo()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
