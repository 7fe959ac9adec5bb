package com.cydefen.phoenix.modules.wallet.trade.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityWalletResultDetailBinding
import com.cydefen.phoenix.pojo.TradeWalletDetail
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import logging.core.Logger
import javax.inject.Inject

class TradeWalletResultDetailActivity : BaseActivity<TradeWalletResultDetailContract.View, TradeWalletResultDetailPresenter>(), TradeWalletResultDetailContract.View {

    @Inject
    lateinit var presenter: TradeWalletResultDetailPresenter

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val id by lazy {
        intent.getIntExtra("id", 0)
    }

    private val typeId by lazy {
        intent.getIntExtra("typeId", 0)
    }

    private val mBinding: ActivityWalletResultDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityWalletResultDetailBinding>(this, R.layout.activity_wallet_result_detail)
    }

    /**
     * Injection runs before super.onCreate, and createPresent returns the lateinit presenter, so
     * reading it before inject would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The first read of mBinding here calls setContentView, so the layout is set only after
        // super.onCreate.
        TitleBarHelper.initTitleBar(mBinding.title, "交易钱包明细详情", this)
        presenter.loadDetail(id, typeId)
    }


    override fun createPresent(): TradeWalletResultDetailPresenter {
        return presenter
    }



    override fun loadTradeWalletDetail(data : TradeWalletDetail?) {
        mBinding.detail = data
        // A null detail is bound first, then this throws.
        mBinding.tvCost.text = String.format("%.2f", data!!.cost)
        // isout 1 is income. Only a positive cost gets a sign, e.g. 12.5 shows "+12.50" as income
        // or "-12.50" as spending; zero shows "0.00".
        if(data.isout == 1){ //收入
            mBinding.tvCost.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_red))

            if (data.cost > 0) {
                mBinding.tvCost.text = String.format("+%.2f", data.cost)
            }
        } else{//支出
            if (data.cost > 0) {
                mBinding.tvCost.text = String.format("-%.2f", data.cost)
            }
        }

        if (typeId == 21) {
            Logger.log("转账付款")
            mBinding.llTrans.visibility = View.VISIBLE
        } else if (typeId == 4) {
            Logger.log("商品出售")
            mBinding.llBuygoods.visibility = View.VISIBLE
        } else if (typeId == 3) {
            Logger.log("提现")
            mBinding.llWithdraw.visibility = View.VISIBLE
        } else if (typeId == 6) {
            Logger.log("提现退还")
            mBinding.llWithdrawRollback.visibility = View.VISIBLE
        } else if (typeId == 5) {
            Logger.log("系统操作")
            mBinding.llSystemAction.visibility = View.VISIBLE
        } else if (typeId == 13) {
            Logger.log("其他退还")

        }
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindLifecycle();
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
