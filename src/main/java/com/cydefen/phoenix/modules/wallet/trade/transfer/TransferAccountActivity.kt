/*
 * Runs a wallet transfer screen. It reads the transferable balance from the intent and asks the
 * presenter for transfer limits. When the spinner's second entry is picked, it looks up a payee's
 * masked name from an 11-digit phone number. Confirm checks the amount, may ask for the hidden
 * part of the payee's name, then opens the password keyboard, whose completion calls
 * presenter.transfer. The presenter answers through showRealname, setTransRule and
 * transferSuccess, which set the limit and name fields that the click handlers later read.
 */
package com.cydefen.phoenix.modules.wallet.trade.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.InputNameDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityTransferAccountBinding
import com.cydefen.phoenix.pojo.RealnameData
import com.cydefen.phoenix.pojo.TransRule
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject

class TransferAccountActivity : BaseActivity<TransferAccountContract.View, TransferAccountPresenter>() , TransferAccountContract.View{

    @Inject
    lateinit var presenter: TransferAccountPresenter
    /**
     * Returns the injected presenter, and createPresent passes it to BaseActivity, so it only
     * works once inject in onCreate has run.
     */
    protected fun requirePresenter(): TransferAccountPresenter {
        return presenter
    }

    @Inject
    lateinit var passwordKeyboardDialog: PasswordKeyboardDialog
    @Inject
    lateinit var inputNameDialog: InputNameDialog

    /**
     * Lazy, so the first read of binding inflates the layout and sets it as content; in onCreate
     * that first read is the title bar setup.
     */
    private val binding : ActivityTransferAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityTransferAccountBinding>(this, R.layout.activity_transfer_account)
    }

    /**
     * Each limit stays 0 until setTransRule sets it, so before then the max-amount check rejects
     * any positive amount.
     */
    private var usefulMoney = 0.0
    private var handleTransOpen = 0
    private var handleTransMoney = 0
    private var handleTransCheckMoney = 0

    /**
     * Set only by a successful name lookup: the count of hidden name characters and the visible
     * rest that is appended after the user's entry.
     */
    private var hiddenNameLength = 0
    private var payeeNameTail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter and dialogs are set
        // before base-class code or the listeners below use them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(binding.title.root, "转账", this)
        // A missing extra leaves the balance at 0.0.
        usefulMoney = intent.getDoubleExtra("usefulValue", 0.0)
        binding.tvUseful.text = String.format("可转账余额%.2f",usefulMoney)
        initListener()
        initData()
        initDialog()
    }
    @SuppressLint("CheckResult")
    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            if (!presenter.checkMoney(binding.etMoney.text.toString(),usefulMoney)){
                return@setOnClickListener
            }
            // For example, with handleTransMoney 500 an entry of 600 is refused here.
            if (binding.etMoney.text.toString().toDouble()>handleTransMoney){
                showMsg("输入的金额大于最大可转账金额，无法转账")
                return@setOnClickListener
            }
            // Position 1 is a transfer to another account. With handleTransCheckMoney 1000, an
            // entry of 1200 first asks for the payee's name, and the password keyboard is opened
            // later by the dialog callback in initDialog.
            if (binding.snType.selectedItemPosition == 1 ){
                if (binding.etMoney.text.toString().toDouble()>handleTransCheckMoney){
                    inputNameDialog.showDialog(supportFragmentManager,payeeNameTail)
                    return@setOnClickListener
                }else{
                    passwordKeyboardDialog.showDialog(supportFragmentManager)
                }
            }else{
                passwordKeyboardDialog.showDialog(supportFragmentManager)
            }
        }
        passwordKeyboardDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener{
            override fun onPasswordComplete(code: String) {
                // Reads the fields when the code is complete, so edits made while the keyboard is
                // open are sent.
                presenter.transfer(binding.etMoney.text.toString(),binding.account.text.toString(),binding.realname.text.toString(),code)
            }
        })
        // A change in any of the three fields recomputes whether confirm is enabled, and the
        // subscription is disposed on DESTROY.
        Observable.merge(RxTextView.textChanges(binding.etMoney), RxTextView.textChanges(binding.account), RxTextView.textChanges(binding.realname))
                .compose(bindUntilEvent<CharSequence>(ActivityEvent.DESTROY))
                .subscribe { charSequence ->
                    if (binding.snType.selectedItemPosition ==1){
                        // Account mode needs all three fields filled. A spinner change alone does
                        // not rerun this check.
                        binding.tvConfirm.isEnabled = !(binding.account.text.isBlank() || binding.realname.text.isBlank() || binding.etMoney.text.isBlank())
                    }else{
                        binding.tvConfirm.isEnabled = binding.etMoney.text.isNotBlank()
                    }
                }

        binding.snType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 1){
                    showAccountEditView()
                }else{
                    hideAccountEditView()
                }
            }
        }
        binding.account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every edit resets the name colour. Reaching exactly 11 characters starts validation,
            // and any other length hides the name row.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.realname.setTextColor(ContextCompat.getColor(applicationContext, com.cydefen.phoenix.R.color.textBlackColor3))
                if(s.length == 11){
                    validateAccount()
                }else{
                    binding.tvRealname.visibility = View.GONE
                    binding.realname.visibility = View.GONE
                }
            }
        })
    }
    // 显示输入收款人账号，用来显示真实姓名
    private fun showAccountEditView(){
        // Clearing the account fires its watcher with length 0, which hides the name row.
        binding.account.setText("")
        binding.realname.setText("")
        binding.tvAccount.visibility = View.VISIBLE
        binding.account.visibility = View.VISIBLE
        with(ConstraintSet()){
            clone(binding.constraintLayout)
            // Top margins for text2: 60dp leaves room for the account row, 100dp also fits the
            // name row, and 16dp is used when both are hidden.
            setMargin(binding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(60f))
            applyTo(binding.constraintLayout)
        }

    }
    private fun hideAccountEditView(){
        binding.tvAccount.visibility = View.GONE
        binding.account.visibility = View.GONE
        binding.tvRealname.visibility = View.GONE
        binding.realname.visibility = View.GONE
        with(ConstraintSet()){
            clone(binding.constraintLayout)
            setMargin(binding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(16f))
            applyTo(binding.constraintLayout)
        }

    }

    private fun initData(){
        presenter.loadTransRule()
    }

    private fun initDialog() {
        inputNameDialog.confirmCallback = {
            if (inputNameDialog.name.length> hiddenNameLength){
                showMsg("姓名填写错误")
            }else{
                binding.realname.setText(inputNameDialog.name +payeeNameTail)
                inputNameDialog.dismiss()
                passwordKeyboardDialog.showDialog(supportFragmentManager)
            }
        }
    }


    private fun validateAccount() {
        val account = binding.account.text.toString()
        val user = UserHelper.getUser()
        // The length is checked again here and every character must be a digit, so "1380000000a"
        // is rejected.
        if(account.length == 11 && account.matches("[0-9]+".toRegex())){
            // Throws if UserHelper has no current user.
            if(account == user!!.phone){
                binding.account.setTextColor(ContextCompat.getColor(applicationContext, com.cydefen.phoenix.R.color.text_red))
                showMsg("不能输入自己的电话号码")
            }else{
                // The result comes back through showRealname.
                presenter.queryRealName(account)
            }
        }else{
            binding.account.setTextColor(ContextCompat.getColor(applicationContext, com.cydefen.phoenix.R.color.text_red))
            showMsg("请填写正确的收款人电话号码")
        }

    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return this.bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * hiddenNameLength and payeeNameTail are kept only on success, for the name dialog's length check and suffix; a
     * failed lookup clears them and the shown name.
     */
    override fun showRealname(realnameData: RealnameData?) {
        // A null response and a response without a visible name are handled alike.
        if (realnameData != null  && realnameData.visibleRealName !=null){
            binding.realname.setText(realnameData.visibleRealName)
            this.hiddenNameLength = realnameData.num
            this.payeeNameTail = realnameData.name
            showRealnameLine()
        }else {
            binding.realname.setText("")
            this.hiddenNameLength = 0
            this.payeeNameTail = ""
            hideRealnameLine()
            // Red marks the account as the cause of the failure.
            binding.account.setTextColor(ContextCompat.getColor(applicationContext, com.cydefen.phoenix.R.color.text_red))
            showMsg("错误的电话号码")
        }

    }

    override fun setTransRule(transRule: TransRule?) {
        // A null rule leaves all limits at 0.
        if (transRule !=null){
            handleTransOpen = transRule.isHandleTransOpen
            handleTransMoney = transRule.handleTransMoney
            handleTransCheckMoney = transRule.handleTransCheckMoney
            // Any value but 1 only shows a message here; confirm stays usable.
            if (handleTransOpen != 1){
                showMsg("转账正在维护中，请返回，稍后进行操作....")
            }
        }
    }

    private fun showRealnameLine(){
        binding.realname.visibility = View.VISIBLE
        binding.tvRealname.visibility = View.VISIBLE
        with(ConstraintSet()){
            clone(binding.constraintLayout)
            setMargin(binding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(100f))
            applyTo(binding.constraintLayout)
        }
    }
    private fun hideRealnameLine(){
        binding.realname.visibility = View.GONE
        binding.tvRealname.visibility = View.GONE
        with(ConstraintSet()){
            clone(binding.constraintLayout)
            setMargin(binding.text2.id, ConstraintSet.TOP, DensityUtils.dp2px(60f))
            applyTo(binding.constraintLayout)
        }
    }

    override fun createPresent(): TransferAccountPresenter {
        return requirePresenter()
    }

    override fun transferSuccess(inputMoney: Double) {
        // Updates the local balance and label, then closes with RESULT_OK so the caller can tell
        // that a transfer was made.
        usefulMoney -= inputMoney
        binding.tvUseful.text = String.format("可转账余额%.2f",usefulMoney)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
