/*
 * Entry screen for business setup, steered by the flag and state extras. A missing, empty or "0"
 * flag makes the apply button open the form with flag "0"; any other flag, say "1", shows the
 * state dialog at once on create and again on every tap. The dialog's re-apply callback opens the
 * form with flag "2". The form is started for a result, and an OK result closes this screen too.
 */
package com.cydefen.phoenix.modules.business

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityBusinessSetupBinding
import com.cydefen.phoenix.modules.business.apply.BusinessApplyActivity
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BusinessSetupActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    @Inject
    lateinit var mStateDialog: BusinessSetupStateDialog

    private lateinit var mBinding: ActivityBusinessSetupBinding

    /**
     * Lazy so the intent is read only once the activity exists; null when no flag extra was sent.
     */
    private val flag: String? by lazy { intent.getStringExtra("flag") }

    /**
     * Passed on unchanged to both the dialog and the form.
     */
    private val state: BusinessSetupState? by lazy { intent.getParcelableExtra<BusinessSetupState>("state") }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_setup)
        TitleBarHelper.initTitleBar(mBinding.title.root, "商家入驻", this)
        mStateDialog.reApplyCallback = { toApply("2") }
        mBinding.tvApply.setOnClickListener {
            if (flag.isNullOrEmpty() || flag == "0") toApply("0") else mStateDialog.show(supportFragmentManager, flag, state)
        }
        if (!flag.isNullOrEmpty() && flag != "0") mStateDialog.show(supportFragmentManager, flag, state)
    }

    private fun toApply(flag: String) {
        // REQUEST_APPLY tags this start so onActivityResult can tell its result apart.
        ActivityUtils.startActivityForResult(this, BusinessApplyActivity::class.java, REQUEST_APPLY,
                Intent().putExtra("flag", flag).putExtra("state", state))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_APPLY && resultCode == Activity.RESULT_OK) finish()
    }

    /**
     * No presenter: this screen makes no requests of its own.
     */
    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)

    companion object {
        private const val REQUEST_APPLY = 4096
    }
}
