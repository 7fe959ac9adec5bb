/*
 * Password-reset screen that reuses the register layout and sends the phone, SMS code and both
 * password entries to its presenter. onCreateView inflates the binding, sets the title, relabels
 * the reused layout and then wires listeners that all read that one binding. RxBinding streams
 * keep the send-code link and the confirm button enabled only while their inputs are filled, and
 * throttle taps. The presenter reports back through editSuccessful, sendSmsSuccessful and showMsg.
 * Every subscription is bound to the DESTROY event, so it stops when the fragment is destroyed.
 */
package com.cydefen.phoenix.modules.auth.forget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentRegisterBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ForgetPwdFragment @Inject constructor() : BaseFragment<ForgetPwdContract.View, ForgetPwdPresenter>(), ForgetPwdContract.View {

    /**
     * createPresent returns this same instance, and the click handlers call it directly.
     */
    @Inject
    lateinit var presenter: ForgetPwdPresenter

    private lateinit var binding: FragmentRegisterBinding

    override fun createPresent(): ForgetPwdPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills presenter before super.onCreate; createPresent and the click handlers read that
        // lateinit.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment system, not
        // here.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        initTitle()
        initView()
        initListener()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // The send-code link needs only a non-blank phone; for example, "   " keeps it disabled.
        RxTextView.textChanges(binding.etPhone).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe {
            binding.tvSendVerifyCode.isEnabled = !(it == null || it.isBlank())
        }
        // One watcher per field, and each re-checks all four, so the button follows whichever
        // field changes last; textChanges emits the current text on subscribe, so the button
        // starts disabled while the fields are empty.
        checkConfirmBtnEnable(binding.etPhone)
        checkConfirmBtnEnable(binding.etVerifyCode)
        checkConfirmBtnEnable(binding.etPassword)
        checkConfirmBtnEnable(binding.etPasswordAgain)

        // throttleFirst drops taps within 500 ms of an accepted one; taps at 0, 300 and 600 ms let
        // through only 0 and 600.
        RxView.clicks(binding.tvSendVerifyCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.sendSmsCode(binding.etPhone.text.toString())
                }
        RxView.clicks(binding.btnRegister)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // Passes the raw field strings in the order phone, code, new password,
                    // repeated password.
                    presenter.resetPassword(binding.etPhone.text.toString(), binding.etVerifyCode.text.toString(),
                            binding.etPassword.text.toString(), binding.etPasswordAgain.text.toString())
                }
    }

    @SuppressLint("CheckResult")
    private fun checkConfirmBtnEnable(text: EditText) {
        RxTextView
                .textChanges(text)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // Enabled only when none of the four fields is null or blank.
                    binding.btnRegister.isEnabled = !(
                            binding.etPhone.text.isNullOrBlank()
                                    || binding.etVerifyCode.text.isNullOrBlank()
                                    || binding.etPassword.text.isNullOrBlank()
                                    || binding.etPasswordAgain.text.isNullOrBlank())
                }
    }

    /**
     * This screen reuses the register layout, so the button is relabelled and the agreement
     * checkbox, invite code and image code are hidden.
     */
    private fun initView() {
        binding.btnRegister.text = "确定重置"
        binding.cbAgreement.visibility = View.GONE
        binding.etInviteAgain.visibility = View.GONE
        binding.tabImageCode.visibility = View.GONE
    }

    private fun initTitle() {
        TitleBarHelper.initTitleBar(binding.title.root, "忘记密码", activity)
        (binding.title.root as TitleBar)
                .setOnTitleBarClickListener(object :SimpleTitleBarClickListener() {
                    override fun onLeftClick(view: View) {
                        // The left title-bar button leaves the screen by popping this fragment.
                        pop()
                    }
                })
    }

    override fun editSuccessful() {
        showMsg("修改密码成功")
        // After the success toast, pop returns to the screen that opened this one.
        pop()
    }

    override fun sendSmsSuccessful() {
        // Counts down on the send-code link only after the presenter reports a successful send.
        LoadingUtils.startCountDown(binding.tvSendVerifyCode)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
