/*
 * Collects a new bank card's details on one data-bound screen, editing a Bankcard taken from the
 * "bankcard" extra or a blank one. The card type comes from a dialog. Confirm is enabled only
 * while all six fields are non-blank. A confirm tap hands the same Bankcard instance to the
 * presenter, which calls addBankcardSuccessful to show a toast, return RESULT_OK and close.
 */
package com.cydefen.phoenix.modules.bankcard.adding

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.TextView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityBankcardAddingBinding
import com.cydefen.phoenix.modules.bankcard.adding.type.BankcardTypeDialog
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BankcardAddingActivity : BaseActivity<BankcardAddingContract.View, BankcardAddingPresenter>(), BankcardAddingContract.View {

    @Inject
    lateinit var presenter: BankcardAddingPresenter

    @Inject
    lateinit var mBankcardTypeDialog: BankcardTypeDialog

    /**
     * The instance stays the same for the whole screen, so the dialog's typeId and the presenter
     * both use the object the layout shows.
     */
    private val bankcard by lazy { intent.getParcelableExtra<Bankcard>("bankcard")?: Bankcard() }

    /**
     * Reading this the first time calls setContentView, so the first access, in onCreate after
     * super.onCreate, is what inflates the layout.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityBankcardAddingBinding>(this, R.layout.activity_bankcard_adding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit presenter and dialog before super.onCreate, so createPresent and the
        // listeners never see them unset.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "添加银行卡", this)
        mBinding.bankcard = bankcard
        bindListeners()
    }

    @SuppressLint("CheckResult")
    private fun bindListeners(){
        mBinding.tvBankcardType.setOnClickListener {
            mBankcardTypeDialog.show(supportFragmentManager);
        }
        // A pick sets both the shown bank name and the card's typeId. The text change also
        // rechecks the confirm state through the listener on tvBankcardType.
        mBankcardTypeDialog.itemClick = {
            mBinding.tvBankcardType.text = it.bankName
            bankcard.typeId = it.id
            mBankcardTypeDialog.dismiss()
        }
        // throttleFirst passes the first tap and drops taps in the next 500 ms, so a double tap
        // sends one add request. The subscription ends at DESTROY.
        RxView.clicks(mBinding.tvConfirm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    presenter.addBankcard(bankcard)
                }

        bindTextListener(mBinding.etName)
        bindTextListener(mBinding.etIdcard)
        bindTextListener(mBinding.etBankcardCode)
        bindTextListener(mBinding.etPhone)
        bindTextListener(mBinding.tvBankcardType)
        bindTextListener(mBinding.etBranch)
    }

    @SuppressLint("CheckResult")
    private fun bindTextListener(view: TextView){
        RxTextView.textChanges(view)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe{
                    mBinding.tvConfirm.isEnabled = mBinding.etName.text.isNotBlank() &&
                            mBinding.etIdcard.text.isNotBlank() &&
                            mBinding.etBankcardCode.text.isNotBlank() &&
                            mBinding.etPhone.text.isNotBlank() &&
                            mBinding.tvBankcardType.text.isNotBlank() &&
                            mBinding.etBranch.text.isNotBlank()
        }
    }

    override fun addBankcardSuccessful() {
        showMsg("添加成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createPresent(): BankcardAddingPresenter = presenter

    /**
     * Gives the base class a transformer that ends streams with this activity's lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()

    }


    override fun showMsg(msg: String) {
        ToastUtils.showToast(this@BankcardAddingActivity, msg)
    }
}
