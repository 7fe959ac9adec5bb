/*
 * Lets the user submit feedback text. The presenter is injected before `super.onCreate`, and
 * `createPresent` hands that same instance to the base class. The layout binding is created on
 * first use, sets up the title bar, and throttled taps on the submit view send the text to the
 * presenter. The presenter reports success through `feedbackSuccessful`, which shows a toast and
 * closes the screen.
 */
package com.cydefen.phoenix.modules.setting.feedback

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityFeedbackBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeedbackActivity : BaseActivity<FeedbackContract.View, FeedbackPresenter>(), FeedbackContract.View {
    @Inject
    lateinit var presenter: FeedbackPresenter

    /**
     * Runs `setContentView` on the first read of `mBinding`, which happens in `onCreate` at the
     * title bar setup, after `super.onCreate`.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
    }
    private val mBinding: ActivityFeedbackBinding by bindingLazy

    override fun createPresent(): FeedbackPresenter {
        return presenter
    }

    override fun feedbackSuccessful() {
        showMsg("反馈成功")
        finish()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        // Only the first tap in each one-second window goes through, and the subscription is
        // disposed on DESTROY. The text is read at tap time, and empty text is passed on as is.
        RxView.clicks(mBinding.tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe { presenter.submitFeedback(mBinding.etContent.text.toString()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so the lateinit `presenter` is set before `createPresent` or
        // anything else reads it.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "意见反馈", this)
        initClick()
    }
}
