package com.cydefen.phoenix.modules.wallet.withdraw.result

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

class WithdrawResultActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {
    private val mBinding: ActivityWithdrawResultBinding by lazy {
        // The layout is inflated lazily, on the first read of mBinding in onCreate after
        // super.onCreate.
        DataBindingUtil.setContentView<ActivityWithdrawResultBinding>(this, R.layout.activity_withdraw_result )
    }

    private val reason: String?  by lazy {
        intent.getStringExtra("reason")
    }


    private val isSuccess: Boolean by lazy {
        // A missing extra defaults to false, so this screen shows the failure state.
        intent.getBooleanExtra("isSuccess", false)
    }



    override fun createPresent(): BasePresenter<IBaseView>? {
       return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as in the other screens. createPresent returns
        // null because this screen has no presenter.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        if (isSuccess){
            TitleBarHelper.initTitleBar(mBinding.title.root, "提交成功", this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_success)
            mBinding.tvResult.text = "提现申请提交成功"
            mBinding.tvTips.text = "平台将在1-2个工作日之内\n审核您的提现申请\n请耐心等候"
        }else{
            TitleBarHelper.initTitleBar(mBinding.title.root, "提交失败", this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_failed)
            mBinding.tvResult.text = "提现申请提交失败"
            // If the "reason" extra is absent, the template prints the text "null".
            mBinding.tvTips.text = "失败原因为：$reason"
            mBinding.tvAction.visibility =View.VISIBLE
            // The action button is only shown and wired on failure, and it just closes the screen.
            mBinding.tvAction.setOnClickListener {
                finish()
            }
        }
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()


    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


}
