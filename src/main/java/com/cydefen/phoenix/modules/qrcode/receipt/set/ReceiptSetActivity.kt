package com.cydefen.phoenix.modules.qrcode.receipt.set

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityReceiptSetBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

class ReceiptSetActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    private lateinit var mBinding: ActivityReceiptSetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding must be assigned before the title bar and click listener below read it.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_set)
        TitleBarHelper.initTitleBar(mBinding.title.root, "设置金额", this)
        mBinding.btnConfirm.setOnClickListener {
            val intent = Intent()
            // The field's raw text goes back unchecked, so an empty field returns "" under
            // "money".
            intent.putExtra("money", mBinding.etMoney.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * No presenter backs this screen; it only returns the typed amount to its caller.
     */
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
