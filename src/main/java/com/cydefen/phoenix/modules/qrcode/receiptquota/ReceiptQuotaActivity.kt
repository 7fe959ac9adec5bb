package com.cydefen.phoenix.modules.qrcode.receiptquota

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityReceiptQuatoBinding
import com.cydefen.phoenix.pojo.CodeNum
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ReceiptQuotaActivity : BaseActivity<ReceiptQuotaContract.View, ReceiptQuotaPresenter>(), ReceiptQuotaContract.View {

    @Inject
    lateinit var presenter: ReceiptQuotaPresenter

    /**
     * Defaults to 0 when the launching intent carries no "bid".
     */
    private val bid by lazy {
        intent.getIntExtra("bid",0)
    }

    /**
     * Lazy, so setContentView runs on first access, in the title-bar setup, after super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityReceiptQuatoBinding>(this, R.layout.activity_receipt_quato)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate because createPresent returns the lateinit presenter,
        // which throws if read earlier.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.titleBar,"收款额度",this)
        initListener()
        presenter.getCodeNum(bid)
    }

    override fun loadCodeNum(codeNum: CodeNum) {
        mBinding.codeNum = codeNum
    }
    override fun createPresent(): ReceiptQuotaPresenter {
       return  presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    private fun initListener(){

    }

}
