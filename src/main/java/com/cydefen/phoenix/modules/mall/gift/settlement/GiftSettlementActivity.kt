/*
 * Hosts the gift order confirmation screen. Dagger injects the presenter and a pay-type dialog,
 * then the layout is bound and titled. The dialog gets its bottom-popup arguments before the click
 * handler that shows it is set. As the contract's view, the activity gives the presenter a
 * lifecycle transformer and shows its messages as toasts.
 */
package com.cydefen.phoenix.modules.mall.gift.settlement

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Gravity
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.databinding.ActivityGiftSettlementBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject


class GiftSettlementActivity : BaseActivity<GiftSettlementContract.View, GiftSettlementPresenter>(), GiftSettlementContract.View {


    @Inject
    lateinit var presenter: GiftSettlementPresenter


    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog

    private lateinit var mBinding: ActivityGiftSettlementBinding

    override fun createPresent(): GiftSettlementPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the lateinit presenter returned by
        // createPresent, and the dialog, are assigned before the base class code runs.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_gift_settlement)
        TitleBarHelper.initTitleBar(mBinding.title.root,"确认订单",this)
        initDialog()

        mBinding.layoutPayType.setOnClickListener {
            // The same injected dialog instance is shown on every tap, under the tag payType; a tap
            // while it is up is ignored.
            if (!mPayTypeDialog.isAdded) mPayTypeDialog.show(supportFragmentManager,"payType")
        }
    }

    /**
     * Sets the dialog's arguments once, before it can be shown: full width, placed at the bottom,
     * with the SelectAddressStyle animation style.
     */
    private fun initDialog() {
        val args = Bundle()
        args.putBoolean("is_full_width",true)
        args.putInt("pop_direction", Gravity.BOTTOM)
        args.putInt("pop_animation", R.style.SelectAddressStyle)
        mPayTypeDialog.arguments = args
    }


    /**
     * Returns RxLifecycle's bindToLifecycle transformer, which ends a stream at the lifecycle
     * event opposite to the one it was subscribed in.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle<T>()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }


}
