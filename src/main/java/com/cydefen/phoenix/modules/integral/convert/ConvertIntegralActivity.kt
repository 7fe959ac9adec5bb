/*
 * Converts a user's points into contribution value on screen. The point cap comes from the
 * launching intent and the conversion ratio from the presenter. Each edit recomputes a preview
 * once the ratio is known. Tapping convert passes the raw text to the presenter, which calls back
 * with success or failure. Either way a result screen opens; on success the cap is lowered and
 * RESULT_OK is set.
 */
package com.cydefen.phoenix.modules.integral.convert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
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

class ConvertIntegralActivity : BaseActivity<ConvertIntegralContract.View, ConvertIntegralPresenter>(),ConvertIntegralContract.View{

    @Inject
    lateinit var presenter: ConvertIntegralPresenter

    private var convertRatio : ConvertRatio?=null
    private var maxPoint : Double = 0.0

    /**
     * The first access, in onCreate, calls setContentView and inflates the layout, so the binding
     * must not be touched before that.
     */
    private val mBinding: ActivityConvertMoneyBinding by lazy {
        DataBindingUtil.setContentView<ActivityConvertMoneyBinding>(this, R.layout.activity_convert_money)
    }
    override fun createPresent(): ConvertIntegralPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if
        // createPresent is called there; reading it earlier throws
        // UninitializedPropertyAccessException.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root,"转换贡献值",this)
        initView()
        initListener()
        presenter.requestConvertRatio()
    }

    private fun initView() {
        // Without a "point" extra the cap is 0.0, so any positive input is clamped to 0.00.
        maxPoint = intent.getDoubleExtra("point", 0.0)
        mBinding.tvTips.visibility = View.GONE
        mBinding.text.text = "可获得贡献值数"
        mBinding.tvUseful.text = "可转换积分数：${String.format("%.2f", maxPoint)}"
        mBinding.etNum.hint = "请输入要转换的积分数"
        mBinding.tvConvertedNum.text = "— —"
    }

    @SuppressLint("CheckResult")
    private fun initListener (){
        // Edits made before the ratio arrives are dropped here; cacheConvertRatio then calls
        // convertValue to cover them.
        RxTextView.textChanges(mBinding.etNum)
                .filter { convertRatio !=null }
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    convertValue()
                }
        mBinding.tvAll.setOnClickListener {
            // Setting the text fires both textChanges subscriptions, so the preview and the button
            // state update too.
            mBinding.etNum.setText(String.format("%.2f",maxPoint))
        }

        RxTextView.textChanges(mBinding.etNum)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Only blankness is checked, so non-numeric text still enables the button.
                    mBinding.tvConvert.isEnabled = mBinding.etNum.text.isNotBlank()
                }
        // throttleFirst keeps the first tap and ignores further taps for one second.
        RxView.clicks(mBinding.tvConvert).throttleFirst(1,TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe{
                    presenter.convertPoint(mBinding.etNum.text.toString())
                }
    }

    // Clamps the input to the available points and shows the resulting contribution value
    private fun convertValue(){
        val value = mBinding.etNum.text.toString()
        // A partial number such as "." counts as no input.
        if (value.toDoubleOrNull() != null) {
            if (value.toDouble() > maxPoint){
                // setText emits a new textChanges event, so convertValue runs again on the clamped
                // text, rounded down so that it is not above the cap.
                mBinding.etNum.setText(BigDecimal.valueOf(maxPoint).setScale(2, RoundingMode.DOWN).toPlainString())
                // The nested run from setText has already finished when this line runs, so this
                // value stays shown: with a cap of 10.005 and a ratio of 2, the field reads 10.00
                // and this shows 20.01.
                mBinding.tvConvertedNum.text = String.format("%.2f",maxPoint * convertRatio!!.pointToDonate)
            }else{
                // For example, input "3.5" with a ratio of 0.1 shows "0.35".
                mBinding.tvConvertedNum.text = String.format("%.2f",convertRatio!!.pointToDonate * value.toDouble())
            }
        }else {
            mBinding.tvConvertedNum.text = "— —"
        }
    }

    override fun cacheConvertRatio(data: ConvertRatio?) {
        this.convertRatio = data
        // Refreshes the preview for any text typed while the ratio was still unknown.
        convertValue()
    }

    override fun convertSuccessful(point: Double) {
        ActivityUtils.startActivity(this,ConvertResultActivity::class.java, Intent()
                .putExtra("isSuccess",true))
        // Lowering the local cap makes later clamping use the remaining balance, and RESULT_OK
        // tells the caller that the points changed.
        maxPoint -=point
        mBinding.tvUseful.text = "可转换积分数：${String.format("%.2f", maxPoint)}"
        setResult(Activity.RESULT_OK)
    }

    override fun convertFailed() {
        ActivityUtils.startActivity(this,ConvertResultActivity::class.java, Intent()
                .putExtra("isSuccess",false))
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        // Gives the presenter a transformer tied to this activity's lifecycle for its own streams.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
