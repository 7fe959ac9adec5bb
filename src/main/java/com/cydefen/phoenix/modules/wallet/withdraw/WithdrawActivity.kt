/*
 * Withdrawal screen that collects an amount, a payout type and its destination, then hands them to
 * WithdrawPresenter once a password has been entered. onCreate injects dependencies, wires the
 * listeners and asks the presenter for withdrawal rules from a route chosen by the intent's "url"
 * extra. The presenter answers through cacheWithdrawRule, which stores the multiple, minimum and
 * fee scale that are later passed to checkWithdraw and submitWithdraw. The spinner position
 * decides which fields are shown and when the withdraw button is enabled, and text-change streams
 * keep that state current. Outcomes are shown in WithdrawResultActivity.
 */
package com.cydefen.phoenix.modules.wallet.withdraw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityWithdrawBinding
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.modules.bankcard.dialog.BankcardDialog
import com.cydefen.phoenix.modules.wallet.withdraw.result.WithdrawResultActivity
import com.cydefen.phoenix.pojo.Bankcard
import com.cydefen.phoenix.pojo.WithdrawRule
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent

import dagger.Lazy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WithdrawActivity : BaseActivity<WithdrawContract.View, WithdrawPresenter>(), WithdrawContract.View {

    /**
     * Returns the injected field, so injection must run before anything calls this method.
     */
    override fun createPresent(): WithdrawPresenter {
        return presenter
    }

    /**
     * 接口路由
     */
    private val url: String? by lazy {
        // Null when the extra is absent. It picks the rule route in onCreate and is also appended
        // to the API base for submission.
        intent.getStringExtra("url")
    }
    @Inject
    lateinit var presenter: WithdrawPresenter
    @Inject
    lateinit var mPasswordDialog: Lazy<PasswordKeyboardDialog>
    @Inject
    lateinit var mBankcardDialog: BankcardDialog

    /**
     * The first access calls setContentView, so the first touch in onCreate is what inflates the
     * layout.
     */
    private val mBinding: ActivityWithdrawBinding by lazy {
        DataBindingUtil.setContentView<ActivityWithdrawBinding>(this, R.layout.activity_withdraw)
    }
    private var selectBankcard: Bankcard? = null
    /**
     * Both this field and minValue stay null until cacheWithdrawRule runs, and are passed to the
     * presenter as they are.
     */
    private var withdrawMultiple: Int? = null
    private var minValue: Double? = null
    private var usefulValue = 0.0
    /**
     * Fee fraction. For example, 0.006 is displayed as 0.60%.
     */
    private var withdrawScale = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenter and the dialogs are set before the base
        // class or the listeners use them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "提现", this)
        init()
        // Only the exact string "account/handleCustomerCash" selects the customer rule route. Any
        // other value, including null, uses the business route.
        val route = when (url) {
            "account/handleCustomerCash" -> "account/getCusCashRule"
            else -> "business/getBusCashRule"
        }
        presenter.loadWithdrawRule("${getString(R.string.api)}$route")
        //设置用户绑定的手机号
        presenter.setPhone(UserHelper.getUser()!!.phone)
    }

    private fun init() {
        // Falls back to 0.0 when the caller passed no balance.
        usefulValue = intent.getDoubleExtra("usefulValue", 0.0)
        mBinding.tvUseful.text = "可提现余额%.2f".format(usefulValue)
        initListener()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // Picking a card stores it for submission and writes "bank(lastCode)" into tvBankcard,
        // which also fires that view's text-change check.
        mBankcardDialog.itemClickListener = {
            selectBankcard = it
            mBinding.tvBankcard.text = "%s(%s)".format(it.bankName, it.lastCode)
            mBankcardDialog.dismiss()
        }
        mBinding.tvBankcard.setOnClickListener {
            mBankcardDialog.show(supportFragmentManager)
        }
        // throttleFirst keeps the first tap in each 500 ms window and drops the rest. The
        // subscription is disposed on DESTROY.
        RxView.clicks(mBinding.tvWithdraw).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // The password dialog opens only if the presenter accepts the amount. The multiple and
            // minimum may still be null if the rules have not loaded.
            if (presenter.checkWithdraw(mBinding.etMoney.text.toString(), withdrawMultiple, minValue)) {
                mPasswordDialog.get().showDialog(supportFragmentManager)
            }
        }
        mPasswordDialog.get().setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(password: String) {
                // Sends the spinner position, the account text, the selected card id (null if none
                // was picked), the amount, the password and the multiple. The presenter decides
                // which of these apply.
                presenter.submitWithdraw("${getString(R.string.api)}$url", mBinding.snType.selectedItemPosition, mBinding.alipayAccount.text.toString(), selectBankcard?.id, mBinding.etMoney.text.toString(), password, withdrawMultiple)
            }

        })
        // Position 1 is the card payout, position 2 is the account payout, and any other position
        // hides both and disables withdrawing.
        mBinding.snType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    1 -> {
                        mBinding.text.visibility = View.VISIBLE
                        mBinding.tvBankcard.visibility = View.VISIBLE
                        mBinding.tvServiceCharge.visibility = View.VISIBLE
                        mBinding.tvAlipayAccount.visibility = View.GONE
                        mBinding.alipayAccount.visibility = View.GONE
                        mBinding.tvAlipayRealname.visibility = View.GONE
                        mBinding.etAlipayRealname.visibility = View.GONE
                        // Enabled only when a card label and an amount are both non-blank.
                        mBinding.tvWithdraw.isEnabled = !mBinding.tvBankcard.text.isBlank() && !mBinding.etMoney.text.isBlank()
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(mBinding.constraintLayout)
                        // Pushes text2 down to make room for the card and fee rows.
                        constraintSet.setMargin(mBinding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(100f))
                        constraintSet.applyTo(mBinding.constraintLayout)
                    }
                    2 -> {
                        mBinding.text.visibility = View.GONE
                        mBinding.tvBankcard.visibility = View.GONE
                        mBinding.tvServiceCharge.visibility = View.GONE
                        mBinding.tvAlipayAccount.visibility = View.VISIBLE
                        mBinding.alipayAccount.visibility = View.VISIBLE
                        mBinding.tvAlipayRealname.visibility = View.VISIBLE
                        mBinding.etAlipayRealname.visibility = View.VISIBLE
                        // For account payouts, the account text replaces the card label in the
                        // check.
                        mBinding.tvWithdraw.isEnabled = !mBinding.alipayAccount.text.isBlank() && !mBinding.etMoney.text.isBlank()
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(mBinding.constraintLayout)
                        constraintSet.setMargin(mBinding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(100f))
                        constraintSet.applyTo(mBinding.constraintLayout)
                    }
                    else -> {
                        mBinding.text.visibility = View.GONE
                        mBinding.tvBankcard.visibility = View.GONE
                        mBinding.tvServiceCharge.visibility = View.GONE
                        mBinding.tvAlipayAccount.visibility = View.GONE
                        mBinding.alipayAccount.visibility = View.GONE
                        mBinding.tvAlipayRealname.visibility = View.GONE
                        mBinding.etAlipayRealname.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(mBinding.constraintLayout)
                        // With no payout fields visible, the gap shrinks back to 16 dp.
                        constraintSet.setMargin(mBinding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(16f))
                        constraintSet.applyTo(mBinding.constraintLayout)
                        mBinding.tvWithdraw.isEnabled = false
                    }
                }
            }
        }
        // RxTextView.textChanges emits the current text on subscribe, so the button state is
        // computed once at setup and again on every edit.
        bindTextChanged(mBinding.etMoney)
        bindTextChanged(mBinding.tvBankcard)
        bindTextChanged(mBinding.alipayAccount)
    }

    @SuppressLint("CheckResult")
    private fun bindTextChanged(view: TextView) {
        // Repeats the spinner's enablement rules so that edits and selection changes agree.
        RxTextView.textChanges(view).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            if (mBinding.snType.selectedItemPosition == 1) {
                mBinding.tvWithdraw.isEnabled = !mBinding.tvBankcard.text.isBlank() && !mBinding.etMoney.text.isBlank()
            } else {
                if (mBinding.snType.selectedItemPosition == 2) {
                    mBinding.tvWithdraw.isEnabled = !mBinding.alipayAccount.text.isBlank() && !mBinding.etMoney.text.isBlank()
                } else {
                    mBinding.tvWithdraw.isEnabled = false
                }
            }
        }
    }

    /**
     * A null rule is ignored and leaves earlier values, or nulls, in place.
     */
    override fun cacheWithdrawRule(rule: WithdrawRule?) {
        rule?.let {
            withdrawMultiple = it.multiple
            minValue = it.minVal
            withdrawScale = it.scale
            // The scale is multiplied by 100 and %% prints a literal percent sign, so 0.006
            // becomes "0.60%".
            mBinding.tvServiceCharge.text = "提现手续费%.2f%%".format(it.scale * 100)
            mBinding.etMoney.hint = "请输入提现金额，单笔最低%.2f元".format(
                    it.minVal)
            // Overwrites the balance-only label set in init with balance plus fee.
            mBinding.tvUseful.text = "可提现余额%.2f".format(usefulValue) + ",提现手续费%.2f%%".format(it.scale * 100)
        }
    }

    override fun withdrawSuccessful(inputValue: Int) {
        // Subtracts the submitted amount locally. For example, 100.50 − 50 leaves 50.50 on
        // display.
        usefulValue -= inputValue
        mBinding.tvUseful.text = "可提现余额%.2f".format(usefulValue) + ",提现手续费%.2f%%".format(withdrawScale * 100)
        ActivityUtils.startActivity(this, WithdrawResultActivity::class.java, Intent().putExtra("isSuccess", true))
        // Marks the result so the calling screen can react.
        setResult(Activity.RESULT_OK)
    }


    override fun withdrawFailed(flag: String?, desc: String) {
        // Passes the presenter's description as "reason" for the result screen to show.
        ActivityUtils.startActivity(this, WithdrawResultActivity::class.java, Intent().putExtra("reason", desc).putExtra("isSuccess", false))
        setResult(Activity.RESULT_OK)
    }

    /**
     * Lets the presenter tie its streams to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Prefills the real-name field shown for account payouts.
     */
    override fun setRealName(name: String) {
        mBinding.etAlipayRealname.setText(name)
    }
}
