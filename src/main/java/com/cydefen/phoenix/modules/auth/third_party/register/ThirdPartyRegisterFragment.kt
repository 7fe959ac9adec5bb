/*
 * Registers a new account for a user who arrives from a third-party sign-in, using phone,
 * verification code and password, or hands off to a screen that binds an existing account. Launch
 * arguments supply the third-party uid, platform type, icon URL and gender. Four observable fields
 * shared with the layout binding feed the presenter's register and send-code calls. Text-change
 * subscriptions toggle the buttons, and the presenter reports back through
 * sendVerifyCodeSuccessful, loginSuccessful and showMsg.
 */
package com.cydefen.phoenix.modules.auth.third_party.register

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.ObservableField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentThirdPartyRegisterBinding
import com.cydefen.phoenix.modules.auth.third_party.bind.ThirdPartyBindFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class ThirdPartyRegisterFragment @Inject constructor() : BaseFragment<ThirdPartyRegisterContract.View, ThirdPartyRegisterPresenter>(), ThirdPartyRegisterContract.View {


    /**
     * A Provider is used so each tap on the bind-account link gets an instance from the injector.
     */
    @Inject
    lateinit var mThirdPartyBindFragment: Provider<ThirdPartyBindFragment>

    /**
     * Read lazily on first use; each is null when no arguments bundle was set.
     */
    private val uid by lazy { arguments?.getString("uid") }
    /**
     * Bundle.getInt yields 0 for a missing key, which the platform label treats as unknown.
     */
    private val type by lazy { arguments?.getInt("type") }
    private val iconUrl by lazy { arguments?.getString("iconUrl") }
    private val gender by lazy { arguments?.getString("gender") }


    @Inject
    lateinit var presenter: ThirdPartyRegisterPresenter

    override fun createPresent(): ThirdPartyRegisterPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter and the provider are lateinit, so injection has to happen before anything
        // reads them.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }


    /**
     * Attached to the binding in initData; get() returns null until text arrives, which the blank
     * checks treat as empty.
     */
    private var password = ObservableField<String>()
    private var passwordAgain = ObservableField<String>()
    private var phone = ObservableField<String>()
    private var verifyCode = ObservableField<String>()

    private lateinit var binding: FragmentThirdPartyRegisterBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentThirdPartyRegisterBinding.inflate(inflater, container, false)
        activity?.apply {
            TitleBarHelper.setup(this, binding.ivBack)
        }
        // initData must run first so the fields are attached before the text listeners read them.
        initData()
        initTextChanged()
        initClick()
        return binding.root
    }


    override fun onDestroy() {
        LoadingUtils.cancelCountDown()
        super.onDestroy()
    }

    private fun initData() {
        binding.password = password
        binding.passwordAgain = passwordAgain
        binding.phone = phone
        binding.verifyCode = verifyCode

        // type 1 or 2 picks a platform name; 0, null or any other value gives the fallback label.
        binding.tvPlatform.text = String.format("该 %s 可绑定新手机号和已有账号",
                when (type) {
                    1 -> "QQ"
                    2 -> "微信"
                    else -> "未知平台"
                })

    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        binding.ivBack.setOnClickListener { pop() }
        binding.tvBindAccount.setOnClickListener {
            mThirdPartyBindFragment.get().apply {
                // Reuses this screen's bundle so the bind screen receives the same uid, type, icon
                // and gender.
                arguments = this@ThirdPartyRegisterFragment.arguments
                this@ThirdPartyRegisterFragment.start(this)
            }
        }

        RxView.clicks(binding.btnBind)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.register(uid, type, gender, iconUrl, password.get(), passwordAgain.get(), phone.get(), verifyCode.get())
                }

        RxView.clicks(binding.tvSendVerifyCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.sendVerifyCode(phone.get())
                }
    }

    @SuppressLint("CheckResult")
    private fun initTextChanged() {
        bindEditText(binding.etPhone)
        bindEditText(binding.etVerifyCode)
        bindEditText(binding.etPassword)
        bindEditText(binding.etPasswordAgain)
        RxTextView.textChanges(binding.etPhone)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // The send-code label becomes tappable as soon as the phone field holds
                    // non-blank text.
                    binding.tvSendVerifyCode.isEnabled = !it.isNullOrBlank()
                }

    }

    @SuppressLint("CheckResult")
    private fun bindEditText(editText: EditText) {
        // RxTextView emits the current text on subscribe, so the bind button gets its state at
        // startup; the check reads the shared fields, not the emitted text.
        RxTextView.textChanges(editText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    var isAble = true
                    if (password.get().isNullOrBlank()) isAble = false
                    if (passwordAgain.get().isNullOrBlank()) isAble = false
                    if (phone.get().isNullOrBlank()) isAble = false
                    if (verifyCode.get().isNullOrBlank()) isAble = false
                    // Example: all fields filled except a blank verification code leaves the
                    // button disabled.
                    binding.btnBind.isEnabled = isAble
                }
    }

    override fun sendVerifyCodeSuccessful() {
        // The countdown runs on the send-code label and is cancelled in onDestroy.
        LoadingUtils.startCountDown(binding.tvSendVerifyCode)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun loginSuccessful() {
        activity?.run {
            // RESULT_OK tells the launching activity that sign-in finished.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Lets the presenter tie its own streams to this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
}
