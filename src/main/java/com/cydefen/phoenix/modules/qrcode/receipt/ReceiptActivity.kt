/*
 * Shows a QR code for the "bid" passed in the intent, built from the API base address. Tapping the
 * amount opens ReceiptSetActivity for a result, and a returned "money" value is shown on screen
 * and added to the code. The quota screen opens with the same bid. No presenter is used, so
 * createPresent returns null.
 */
package com.cydefen.phoenix.modules.qrcode.receipt

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityReceiptCodeBinding
import com.cydefen.phoenix.modules.qrcode.receipt.set.ReceiptSetActivity
import com.cydefen.phoenix.modules.qrcode.receiptquota.ReceiptQuotaActivity
import com.cydefen.phoenix.network.ApiClient
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.QrCodeUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

class ReceiptActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    private lateinit var mBinding: ActivityReceiptCodeBinding

    /**
     * Read on first use, after the intent is available; a missing extra gives 0.
     */
    private val bid by lazy { intent.getIntExtra("bid", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_code)
        TitleBarHelper.initTitleBar(mBinding.title.root, "收款码", this)
        mBinding.tvSetMoney.setOnClickListener {
            ActivityUtils.startActivityForResult(this, ReceiptSetActivity::class.java, REQUEST_MONEY)
        }
        mBinding.tvQuota.setOnClickListener {
            ActivityUtils.startActivity(this, ReceiptQuotaActivity::class.java, Intent().putExtra("bid", bid))
        }
        // The first code is drawn without any amount.
        showCode(null)
    }

    private fun showCode(money: String?) {
        // Null or empty money hides the amount line and leaves money out of the code's content.
        mBinding.tvMoney.text = if (money.isNullOrEmpty()) "" else "收款金额：$money"
        // Example: bid 7 with money "50" appends bid=7 and then money=50 to the offline pay path
        // after the base address. Without money, only bid=7 is appended.
        val content = "${ApiClient.baseUrl}pay/offline?bid=$bid" + if (money.isNullOrEmpty()) "" else "&money=$money"
        // The size passed is 200 dp converted to pixels for this screen.
        mBinding.ivQrCode.setImageBitmap(QrCodeUtils.create(content, DensityUtils.dp2px(200f)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the amount screen redraws the code; a cancelled pick keeps the
        // current one.
        if (requestCode == REQUEST_MONEY && resultCode == Activity.RESULT_OK) showCode(data?.getStringExtra("money"))
    }

    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)

    companion object {
        // Request code that marks results coming back from ReceiptSetActivity.
        private const val REQUEST_MONEY = 4096
    }
}
