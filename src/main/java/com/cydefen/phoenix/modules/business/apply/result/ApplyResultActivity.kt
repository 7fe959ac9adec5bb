/*
 * Shows the outcome of a submitted application, chosen by the boolean "isSuccess" intent extra,
 * which is false when absent. On success it fills in the title, result text, review tip and
 * success icon. On failure it shows failure texts and the icon, plus an action button that
 * finishes the activity. No presenter is created.
 */
package com.cydefen.phoenix.modules.business.apply.result

import android.app.Activity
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

class ApplyResultActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {
    /**
     * Lazy, so the layout is inflated and set as content view on first access, which happens in
     * onCreate only after super.onCreate has run.
     */
    private val mBinding: ActivityWithdrawResultBinding by lazy {
        DataBindingUtil.setContentView<ActivityWithdrawResultBinding>(this, R.layout.activity_withdraw_result)
    }
    private val isSuccess: Boolean by lazy {
        intent.getBooleanExtra("isSuccess",false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        if (isSuccess){
            TitleBarHelper.initTitleBar(mBinding.title.root, "提交成功", this)
            mBinding.tvResult.text = "提交成功"
            mBinding.tvTips.text = "平台将在1-2个工作日之内\n审核您的入驻申请\n请耐心等候"
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_success)
        }else{
            TitleBarHelper.initTitleBar(mBinding.title.root, "提交失败", this)
            mBinding.tvResult.text = "提交失败"
            mBinding.tvTips.text = "您可以重新提交看看"
            mBinding.tvAction.text = "重新提交"
            mBinding.tvAction.visibility = View.VISIBLE
            mBinding.ivResult.setImageResource(R.drawable.ic_pay_failed)
            mBinding.tvAction.setOnClickListener {
                finish()
            }
            // Only the failure path sets a result, so after a success the caller gets Android's
            // default RESULT_CANCELED.
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Returns null because this screen has no presenter logic.
     */
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
