/*
 * Hosts the sign-in screens in a bare FrameLayout built in code, with no XML layout and no
 * presenter. On a fresh start it places the injected login fragment in that container. View
 * callbacks such as showMsg are answered with toasts.
 */
package com.cydefen.phoenix.modules.auth

import android.os.Bundle
import android.widget.FrameLayout
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.auth.login.LoginFragment
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class AuthActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(),IBaseView {

    @Inject
    lateinit var loginFragment: LoginFragment

    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills loginFragment, which the fragment load below reads; skipping this would make that
        // lateinit access throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        var frameLayout: FrameLayout = FrameLayout(this)
        // The container id must be set before loading, because loadRootFragment places the
        // fragment by R.id.fl_container.
        frameLayout.id = R.id.fl_container
        setContentView(frameLayout)
        // A recreated activity gets its login fragment back from the saved state.
        if (savedInstanceState == null) loadRootFragment(R.id.fl_container, loginFragment)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return  bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

}
