/*
 * Registration screen that gathers a phone number, SMS code, password twice, an image code and an
 * optional invite code, and hands them to the injected presenter. onCreateView builds the binding
 * first, then sets up the title, the agreement link and the listeners, and finally asks the
 * presenter for the agreement text. The presenter reports back through cacheAgreementContent,
 * sendVerifyCodeSuccessful, registerSuccessful and showMsg. Every Rx subscription is tied to
 * FragmentEvent.DESTROY, and the SMS countdown is cancelled in onDestroy.
 */
package com.cydefen.phoenix.modules.auth.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentRegisterBinding
import com.cydefen.phoenix.modules.auth.AuthActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.network.ApiClient
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterFragment @Inject constructor() : BaseFragment<RegisterContract.View, RegisterPresenter>(), RegisterContract.View {
    /**
     * Filled in by component.inject in onCreate, and also returned to the base class through
     * createPresent.
     */
    @Inject
    lateinit var presenter: RegisterPresenter
    /**
     * Assigned in onCreateView, and every helper below reads it, so none of them may run before
     * that.
     */
    private lateinit var binding: FragmentRegisterBinding
    /**
     * Read once on first use; it is null when there are no arguments or the "invitecode" key is
     * absent.
     */
    private val inviteCode by lazy {
        arguments?.getString("invitecode")
    }
    /**
     * Stays null until the presenter calls cacheAgreementContent; while it is null, tapping the
     * link only shows a toast.
     */
    private var agreement: Agreement? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set when the base class's
        // onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        initTitle()
        initAgreementText()
        bindListeners()
        // The result arrives asynchronously through cacheAgreementContent.
        presenter.loadAgreement("customer")
        return binding.root
    }

    private fun initTitle() {
        TitleBarHelper.initTitleBar(binding.title.root, "注册", activity)
        (binding.title.root as TitleBar).setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(view: View) {
                // The title bar's left button leaves this screen by popping the fragment.
                pop()
            }
        })
    }

    private fun initAgreementText() {
        val span = SpanUtils().append("同意")
                .append("《用户注册协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Gives the link a resource colour with no underline instead of the
                        // default link styling.
                        ds.color = ResourcesCompat.getColor(resources, R.color.textBlackColor5, null)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(view: View) {
                        agreement?.let {
                            context?.let { cxt ->
                                ActivityUtils.startActivity(cxt, WebActivity::class.java, Intent().putExtra("title", it.title)
                                        .putExtra("content", it.content))
                            }
                        } ?: showMsg("网络除了点小状况")
                    }
                }).create()

        binding.cbAgreement.text = span
        // A transparent highlight color hides the tint drawn over the span while it is pressed.
        binding.cbAgreement.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpan in the checkbox text would never receive
        // taps.
        binding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        // A passed-in invite code is prefilled and cannot be focused by touch.
        if (!TextUtils.isEmpty(inviteCode)) {
            binding.etInviteAgain.setText(inviteCode)
            binding.etInviteAgain.isFocusableInTouchMode = false
        }
        RxTextView.textChanges(binding.etPhone)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // RxBinding's textChanges emits the current text on subscribe, so the send
                    // button's enabled state is set right away.
                    binding.tvSendVerifyCode.isEnabled = !binding.etPhone.text.isNullOrBlank()
                }
        // throttleFirst drops any further taps within one second of an accepted tap; the raw field
        // texts go to the presenter unchecked.
        RxView.clicks(binding.btnRegister).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.register(
                            binding.etPhone.text.toString(),
                            binding.etVerifyCode.text.toString(),
                            binding.etPassword.text.toString(),
                            binding.etPasswordAgain.text.toString(),
                            binding.etImageCode.text.toString(),
                            binding.etInviteAgain.text.toString())
                }
        RxView.clicks(binding.tvSendVerifyCode).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    presenter.sendVerifyCode(binding.etPhone.text.toString())
                }
        // Changes in these four fields, plus the checkbox below, recompute the register button's
        // state.
        bindEditTextChanges(binding.etPhone)
        bindEditTextChanges(binding.etVerifyCode)
        bindEditTextChanges(binding.etPassword)
        bindEditTextChanges(binding.etPasswordAgain)
        binding.cbAgreement.setOnCheckedChangeListener { _, _ ->
            updateRegisterButton()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Once a full phone number is entered, load and show the image code for it
                if (sequence.length == 11) {
                    // Both disk and memory caching are off, so every load of the same URL fetches
                    // a fresh image. Typing the 11th digit shows the row; deleting one digit hides
                    // it again.
                    Glide.with(this@RegisterFragment).load("${ApiClient.baseUrl}base/getImageCode?login=${binding.etPhone.text}").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivImageCode)
                    binding.tabImageCode.visibility = View.VISIBLE

                } else {
                    binding.tabImageCode.visibility = View.GONE

                }
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding.ivImageCode.setOnClickListener {
            // Tapping the image reloads it from the same URL, and because caching is off this
            // yields a new image code.
            Glide.with(this).load("${ApiClient.baseUrl}base/getImageCode?login=${binding.etPhone.text}").diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivImageCode)
        }
    }

    @SuppressLint("CheckResult")
    fun bindEditTextChanges(editText: EditText) {
        RxTextView.textChanges(editText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    updateRegisterButton()
                }
    }

    private fun updateRegisterButton() {
        // The button is enabled only when all five fields are non-blank and the agreement is
        // checked; the invite code is optional. For example, with every field filled but the box
        // unchecked, it stays disabled.
        binding.btnRegister.isEnabled = !(binding.etPhone.text.isNullOrBlank() || binding.etVerifyCode.text.isNullOrBlank()
                || binding.etPassword.text.isNullOrBlank() || binding.etPasswordAgain.text.isNullOrBlank()
                || binding.etImageCode.text.isNullOrBlank() || !binding.cbAgreement.isChecked)
    }

    override fun cacheAgreementContent(agreementName: String, agreement: Agreement?) {
        // agreementName is ignored, and each delivery replaces the previously cached agreement.
        this.agreement = agreement
    }

    override fun sendVerifyCodeSuccessful() {
        // Starts the resend countdown on the send button only after the presenter reports success.
        LoadingUtils.startCountDown(binding.tvSendVerifyCode)
    }


    override fun registerSuccessful() {
        // This does nothing when the fragment is no longer attached to an activity. Started from
        // the home page, it goes back there.
        activity?.let {
            if (it !is AuthActivity) return pop()
            // Inside AuthActivity, the caller receives RESULT_OK before the activity finishes.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }


    override fun createPresent(): RegisterPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Gives the presenter a transformer that ends its streams with this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so it does not outlive the fragment.
        LoadingUtils.cancelCountDown()
    }



}
