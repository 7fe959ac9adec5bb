/*
 * Shows the result of a recharge, success or failure, based on a boolean extra read from the
 * launching intent. onCreate sets the title, icon and text for that outcome. On failure it also
 * shows an action button that closes the screen. No presenter is created, so the view callbacks
 * only serve the base class.
 */
package com.cydefen.phoenix.modules.recharge.result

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

class RechargeResultActivity :BaseActivity<IBaseView, BasePresenter<IBaseView>>(),IBaseView {
    /**
     * Because this is lazy, the first read calls setContentView, so it should not be read before
     * onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityWithdrawResultBinding>(this, R.layout.activity_withdraw_result)
    }

    private val isSuccess by lazy {
        // A missing extra is treated as a failure.
        intent.getBooleanExtra("isSuccess", false)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSuccess) {
            TitleBarHelper.initTitleBar(mBinding.title.root,"充值成功",this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_success)
            mBinding.tvResult.text = "充值成功"
            mBinding.tvTips.visibility = View.GONE
            mBinding.tvAction.visibility = View.GONE
        } else {
            TitleBarHelper.initTitleBar(mBinding.title.root,"充值失败",this)
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_failed)
            mBinding.tvResult.text = "充值操作失败"
            mBinding.tvTips.text = "您可以重新充值看看"
            mBinding.tvAction.text = "重新充值"
            mBinding.tvAction.visibility = View.VISIBLE
            // The retry action only closes this screen and starts nothing itself.
            mBinding.tvAction.setOnClickListener {
                finish()
            }
        }
    }
}
