package com.cydefen.phoenix.modules.auth.third_party.bind

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.ObservableField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentThirdPartyBindBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ThirdPartyBindFragment @Inject constructor() : BaseFragment<ThirdPartyBindContract.View, ThirdPartyBindPresenter>(), ThirdPartyBindContract.View {

    @Inject
    lateinit var presenter: ThirdPartyBindPresenter

    private lateinit var mBinding: FragmentThirdPartyBindBinding
    
    private val uid: String? by lazy {
        arguments?.getString("uid")
    }

    private val type: Int? by lazy{
        // Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        arguments?.getInt("type")
    }

    private var password = ObservableField<String>()
    private var phone = ObservableField<String>()


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun createPresent(): ThirdPartyBindPresenter = presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if
        // createPresent() is reached during the base class's onCreate.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentThirdPartyBindBinding.inflate(inflater, container, false)
        activity?.let {
            TitleBarHelper.setup(it, mBinding.ivBack)
        }
        initData()
        initTextChanged()
        initClick()
        return mBinding.root
    }

    private fun initData() {
        mBinding.password = password
        mBinding.phone = phone
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        mBinding.ivBack.setOnClickListener { onBackClicked() }
        // throttleFirst passes only the first tap in each 500 ms window, so a double tap sends one
        // bind request.
        RxView.clicks(mBinding.btnBind)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe{
                    presenter.bindAccount(uid,type,password.get(),phone.get())
                }
    }

    @SuppressLint("CheckResult")
    private fun initTextChanged() {
        bindEditText(mBinding.etPhone)
        bindEditText(mBinding.etPassword)
    }


    @SuppressLint("CheckResult")
    private fun bindEditText(editText: EditText) {
        // textChanges emits the current text on subscribe, so the button state is set as soon as
        // the view is built.
        RxTextView.textChanges(editText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // The bind button is enabled only when both fields are filled in
                    mBinding.btnBind.isEnabled = !password.get().isNullOrBlank() && !phone.get().isNullOrBlank()
                }
                )
    }




    /**
     * When the fragment is detached this does nothing and returns null.
     */
    override fun loginSuccessful()=activity?.let {
        it.setResult(Activity.RESULT_OK)
        it.finish()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }


}
