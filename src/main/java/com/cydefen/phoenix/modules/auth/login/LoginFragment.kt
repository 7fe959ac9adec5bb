/*
 * Runs the login screen: it inflates the layout, sets up the title bar, keeps the login button
 * enabled only while both fields hold text, and forwards throttled login clicks to the injected
 * presenter. Third-party sign-in through UMShareAPI passes the returned uid, gender and icon URL
 * to the presenter. The presenter then calls back into the View methods, which either navigate to
 * register, forgot-password or bind screens, or finish the activity. Injection in onCreate must
 * come first, because createPresent and every later step read the injected fields.
 */
package com.cydefen.phoenix.modules.auth.login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.common.listener.AuthListenerAdapter
import com.cydefen.phoenix.databinding.FragmentLoginBinding
import com.cydefen.phoenix.modules.auth.forget.ForgetPwdFragment
import com.cydefen.phoenix.modules.auth.register.RegisterFragment
import com.cydefen.phoenix.modules.auth.third_party.register.ThirdPartyRegisterFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class LoginFragment @Inject constructor() : BaseFragment<LoginContract.View, LoginPresenter>(), LoginContract.View {

    @Inject
    lateinit var presenter: LoginPresenter
    @Inject
    lateinit var mRegisterFragment: Provider<RegisterFragment>
    @Inject
    lateinit var mForgetPwdFragment: Provider<ForgetPwdFragment>
    @Inject
    lateinit var mThirdPartyRegisterFragment: Provider<ThirdPartyRegisterFragment>
    override var loadingDialog: LoadingDialog? = null


    /**
     * Hands back the injected instance rather than building one, so it is only valid once
     * component.inject has run.
     */
    override fun createPresent(): LoginPresenter {
        return presenter
    }

    private lateinit var mBinding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set if the base
        // class uses createPresent during its own onCreate.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)

        activity?.let {
            TitleBarHelper.setup(it, mBinding.title)
        }

        // Exposes this fragment to the layout's data binding as its listener object.
        mBinding.listener = this

        initView()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Start listening for input changes
        bindEditTextChanges(mBinding.etPhone)
        // Both fields share one predicate, so an edit in either field re-checks both.
        bindEditTextChanges(mBinding.etPassword)

        // The subscription is disposed at DESTROY. throttleFirst passes the first click and drops
        // the rest for one second, so taps at 0s and 0.4s give a single login call.
        RxView.clicks(mBinding.btnLogin)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({
                    presenter.login(mBinding.etPhone.text.toString(), mBinding.etPassword.text.toString())
                })
    }

    @SuppressLint("CheckResult")
    fun bindEditTextChanges(editText: EditText) {
        RxTextView.textChanges(editText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe { mBinding.btnLogin.isEnabled = !mBinding.etPhone.text.isNullOrBlank() && !mBinding.etPassword.text.isNullOrBlank() }
    }

    override fun loginSuccessful() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }

    }

    override fun authLoginSuccessful() {
        //第三方登录成功和普通登录成功，都是复数操作，合并实现
        loginSuccessful()
    }

    override fun toRegisterPage() {
        // Each navigation takes its fragment from the provider at that moment rather than holding
        // one.
        start(mRegisterFragment.get())
    }

    override fun toForgetPwdPage() {
        start(mForgetPwdFragment.get())
    }

    override fun toBindPage(uid: String?, type: Int, gender: String?, iconUrl: String?) {
        // Closes the dialog opened in authorize before leaving for the bind screen.
        dismissLoading()
        val fragment = mThirdPartyRegisterFragment.get()
        val bundle = Bundle()
        bundle.putString("uid", uid)
        bundle.putInt("type", type)
        bundle.putString("gender", gender)
        bundle.putString("iconUrl", iconUrl)
        fragment.arguments = bundle
        start(fragment)

    }

    override fun toWxPage() {
        authorize(SHARE_MEDIA.WEIXIN)
    }

    override fun toQQPage() {
        authorize(SHARE_MEDIA.QQ)
    }


    private fun authorize(media: SHARE_MEDIA) {
        // The dialog is closed here on cancel or error; after success it stays open until the
        // presenter's result arrives, for example via toBindPage.
        context?.let { showLoadingDialog(it) }
        UMShareAPI.get(context).getPlatformInfo(activity, media, object : AuthListenerAdapter {

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, map: Map<String, String>?) {
                // uid、性别和头像直接从返回的数据取
                presenter.auth(map?.get("uid"), when (platform) {
                    SHARE_MEDIA.QQ -> 1
                    SHARE_MEDIA.WEIXIN -> 2
                    else -> 0
                },map?.get("gender"),map?.get("iconurl"))

            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                dismissLoading()
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                dismissLoading()
            }
        })
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    // Fills the login form with a demo account's phone number and password.
    private class FillDemoCredentials(private val fragment: LoginFragment) : Runnable {

        /**
         * Setting the text fires the textChanges subscriptions, so the login button becomes
         * enabled.
         */
        override fun run() {
            fragment.mBinding.etPhone.setText("13000000000")
            fragment.mBinding.etPassword.setText("PASSWORD_PLACEHOLDER")
        }

    }

}
