/*
 * Shows the result of an exchange, chosen by the boolean "isSuccess" intent extra, which counts as
 * failure when it is missing. onCreate inflates the binding layout and wires the shared "return
 * home" button. It then runs either the success or the failure setup, each of which sets the
 * title, result text, image and main button, and finally posts an update event. No presenter is
 * created, so the activity itself serves as the view for toasts and lifecycle binding.
 */
package com.cydefen.phoenix.modules.mall.integral.result

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityIntegralPayResultBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.ActivityUtils
import com.trello.rxlifecycle2.LifecycleTransformer

class IntegralPayResultActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    private lateinit var mBinding: ActivityIntegralPayResultBinding

    /**
     * Read lazily on first use in onCreate, after the launching intent is available.
     */
    private val isSuccess by lazy {
        intent.getBooleanExtra("isSuccess", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_integral_pay_result)
        // Sets the success title as a default; both branches below set the title again, so the
        // failure path replaces it.
        TitleBarHelper.initTitleBar(mBinding.title.root, "兑换成功", this)
        initReturnHomeAction()
        if (isSuccess) {
            initSuccessView()
        } else {
            initFailedView()
        }
        // Runs on every onCreate, after either branch, so recreating the activity posts the update
        // again.
        EventBusHelper.notifyUpdate()
    }

    private fun initReturnHomeAction() {
        mBinding.btnAction2.text = "返回首页"
        mBinding.btnAction2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // With CLEAR_TOP, if MainActivity is already in the task, every activity above it,
                // including this one, is closed.
                startActivity(Intent(this@IntegralPayResultActivity,MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        })
    }

    private fun initFailedView() {
        TitleBarHelper.initTitleBar(mBinding.title.root, "兑换失败", this)
        mBinding.tvResult.text = "兑换失败"
        mBinding.tvTips.text = "您可以重新兑换看看"
        mBinding.ivResult.setImageResource(R.drawable.ic_pay_failed)
        mBinding.btnAction.text = "重新兑换"
        mBinding.btnAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retrying only closes this screen, going back to whatever started it.
                finish()
            }
        })
    }

    private fun initSuccessView() {
        TitleBarHelper.initTitleBar(mBinding.title.root, "兑换成功", this)
        mBinding.tvResult.text = "兑换成功"
        mBinding.ivResult.setImageResource(R.drawable.ic_pay_success)
        mBinding.btnAction.text = "查看订单"
        // The tips line is shown only on the failure path.
        mBinding.tvTips.visibility = View.GONE
        mBinding.btnAction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityUtils.startActivity(this@IntegralPayResultActivity, OrderActivity::class.java)
            }

        })
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
