/*
 * Converts a shared value into money at a ratio loaded by the presenter, capped at the amount
 * passed in by the intent. onCreate reads that cap, wires the input listeners and asks the
 * presenter for the ratio. The presenter replies through cacheConvertRatio, which stores the
 * ratio, shows the fee tip and refreshes the preview that convertValue computes from maxValue and
 * convertRatio. Throttled taps on the convert button send the typed text to the presenter, whose
 * success or failure callback opens the result screen.
 */
package com.cydefen.phoenix.modules.shared_value.convert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityConvertMoneyBinding
import com.cydefen.phoenix.modules.integral.convert.result.ConvertResultActivity
import com.cydefen.phoenix.pojo.ConvertRatio
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConvertMoneyActivity : BaseActivity<ConvertMoneyContract.View, ConvertMoneyPresenter>(), ConvertMoneyContract.View {

    @Inject
    lateinit var presenter: ConvertMoneyPresenter

    private val mBinding: ActivityConvertMoneyBinding by lazy {
        DataBindingUtil.setContentView<ActivityConvertMoneyBinding>(this, R.layout.activity_convert_money)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit, so it must be injected before createPresent can hand it back.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root,"转换余额",this)
        initView()
        initListener()
        presenter.getConvertRatio()
    }

    private fun initView(){
        // A missing extra gives 0.0, so any positive input is then capped to "0.00".
        maxValue = intent.getDoubleExtra("sharedValue",0.0)
        mBinding.tvUseful.text = String.format("可转换共享值数：%.2f",maxValue)
    }

    @SuppressLint("CheckResult")
    private fun initListener(){
        // Edits are dropped until the ratio arrives; cacheConvertRatio then calls convertValue
        // itself to cover text typed before that.
        RxTextView.textChanges(mBinding.etNum)
                .filter { convertRatio != null}
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    convertValue()
                }

        // The resulting text change passes through convertValue, which caps the formatted value
        // again if needed.
        mBinding.tvAll.setOnClickListener { mBinding.etNum.setText(String.format("%.2f",maxValue)) }

        RxTextView.textChanges(mBinding.etNum)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe { mBinding.tvConvert.isEnabled = !mBinding.etNum.text.isBlank()  }

        // throttleFirst passes the first tap and drops the others within one second.
        RxView.clicks(mBinding.tvConvert)
                .throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    presenter.convert(mBinding.etNum.text.toString())
                }
    }

    // Caps the input at the available shared value and shows the resulting amount
    private fun convertValue(){
        val value = mBinding.etNum.text.toString()
        // A partial number such as "." or "-" counts as no input.
        if (value.toDoubleOrNull() != null){
            if (value.toDouble() > maxValue){
                // Setting the capped text fires the text stream again, and the value, rounded down
                // so that it is not above the cap, then takes the else branch. E.g. max 10 and
                // input 15 gives "10.00"; max 10.005 gives "10.00".
                mBinding.etNum.setText(BigDecimal.valueOf(maxValue).setScale(2, RoundingMode.DOWN).toPlainString())
                // With max 10 and shareToMoney 0.9, this shows "¥ 9.00".
                mBinding.tvConvertedNum.text = String.format("¥ %.2f",maxValue * convertRatio!!.shareToMoney)
            } else {
                // Input "5" with shareToMoney 0.9 gives "¥ 4.50".
                mBinding.tvConvertedNum.text = String.format("¥ %.2f",convertRatio!!.shareToMoney * value.toDouble())
            }
        } else {
            mBinding.tvConvertedNum.text = "¥ — —"
        }

    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()


    /**
     * Upper bound for the input, lowered after each successful conversion.
     */
    private var maxValue = 0.0

    /**
     * Stays null until the presenter delivers a ratio.
     */
    private var convertRatio :ConvertRatio? = null

    override fun createPresent(): ConvertMoneyPresenter = presenter


    override fun cacheConvertRatio(convertRatio: ConvertRatio?) {
        this.convertRatio = convertRatio
        if (convertRatio != null) {
            // The fee is a fraction: 0.005 is shown as "0.50%", and "%%" prints a literal percent
            // sign.
            mBinding.tvTips.text = String.format("温馨提醒：需要扣除%.2f%%的转换手续费",convertRatio.shareToMoneyFee * 100.0)
        }
        convertValue()
    }

    override fun convertFailed() {
        ActivityUtils.startActivity(this,ConvertResultActivity::class.java, Intent().putExtra("isSuccess",false))
    }

    override fun convertSuccessful(value: Double) {
        ActivityUtils.startActivity(this,ConvertResultActivity::class.java, Intent().putExtra("isSuccess",true))
        // Later caps use the remaining balance, so 10 minus 4 leaves 6.00 available.
        maxValue -= value
        mBinding.tvUseful.text = String.format("可转换共享值数：%.2f",maxValue)
        // RESULT_OK tells the calling screen that the balance changed.
        setResult(Activity.RESULT_OK)
    }

}
