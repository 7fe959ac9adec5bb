package com.cydefen.phoenix.modules.integral.convert.result

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityWithdrawResultBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

/**
 * Shows the result of a points conversion; the outcome comes from the "isSuccess" extra.
 */
class ConvertResultActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {
    private val mBinding: ActivityWithdrawResultBinding by lazy {
        DataBindingUtil.setContentView<ActivityWithdrawResultBinding>(this, R.layout.activity_withdraw_result)
    }
    /**
     * A missing extra reads as false, so the screen shows the failure state.
     */
    private val isSuccess: Boolean by lazy { intent.getBooleanExtra("isSuccess", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The first mBinding access here runs setContentView, so the layout is attached at this
        // point rather than earlier.
        if (isSuccess) {
            TitleBarHelper.initTitleBar(mBinding.title.root, "转换成功", this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_success)
            mBinding.tvResult.text = "转换成功"
            mBinding.tvTips.visibility = View.GONE
        } else {
            TitleBarHelper.initTitleBar(mBinding.title.root, "转换失败", this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_failed)
            mBinding.tvResult.text = "转换失败"
            mBinding.tvTips.text = "您可以重新转换看看"

            mBinding.tvAction.apply {
                visibility = View.VISIBLE
                text = "重新转换"
                // Retrying only closes this screen, returning to whatever started it.
                setOnClickListener { finish() }
            }
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()


    override fun showMsg(msg: String) {
       ToastUtils.showToast(this, msg)
    }

    /**
     * No presenter, because this screen only displays the outcome it was given.
     */
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

}
