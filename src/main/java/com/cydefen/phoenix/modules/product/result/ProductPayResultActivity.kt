/*
 * Shows a payment result from the isSuccess extra, which is false when missing. Title, image, tip
 * and buttons all follow that flag, and on success the tip shows the payCode extra. It uses no
 * presenter.
 */
package com.cydefen.phoenix.modules.product.result

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityIntegralPayResultBinding
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

/** The outcome of paying for products; shares its layout with the points result page. */
class ProductPayResultActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    /**
     * Read lazily once, then reused by every branch below.
     */
    private val isSuccess by lazy { intent.getBooleanExtra("isSuccess", false) }

    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIntegralPayResultBinding>(this, R.layout.activity_integral_pay_result)
        val result = if (isSuccess) "支付成功" else "支付失败"
        TitleBarHelper.initTitleBar(binding.title.root, result, this)
        binding.tvResult.text = result
        binding.ivResult.setImageResource(if (isSuccess) R.drawable.ic_pay_success else R.drawable.ic_pay_failed)
        binding.tvTips.text = if (isSuccess) "订单号：${intent.getStringExtra("payCode") ?: ""}" else "您可以重新支付看看"
        binding.btnAction.text = if (isSuccess) "查看订单" else "重新支付"
        binding.btnAction.setOnClickListener {
            // On success the button opens the order list first. Either way this page finishes, so
            // after a failure the user returns to the screen that opened it.
            if (isSuccess) ActivityUtils.startActivity(this, OrderActivity::class.java)
            finish()
        }
        binding.btnAction2.text = "返回首页"
        binding.btnAction2.setOnClickListener {
            // CLEAR_TOP brings an existing MainActivity forward and closes the activities above it
            // in the task.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)
}
