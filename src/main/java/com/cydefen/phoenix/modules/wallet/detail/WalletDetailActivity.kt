/*
 * Shows one wallet ledger entry. onCreate injects the presenter, sets up the title bar and the
 * click listeners, then asks the presenter for the entry using the "id" and "typeId" intent
 * extras. The presenter calls back loadWalletDetail, which binds the entry, formats the amount
 * with a sign and reveals the layout section for the entry's type. proCode is written there and
 * read by the product listener, so tapping the product before the load finishes does nothing.
 */
package com.cydefen.phoenix.modules.wallet.detail

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityWalletDetailBinding
import com.cydefen.phoenix.modules.order.detail.OrderDetailActivity
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.pojo.WalletDetail
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import log.util.Logger
import javax.inject.Inject

class WalletDetailActivity : BaseActivity<WalletDetailContract.View, WalletDetailPresenter>(),WalletDetailContract.View {
    @Inject
    lateinit var presenter: WalletDetailPresenter

    /**
     * A missing extra defaults to 0, which matches no typeId branch, so no type-specific section
     * is shown.
     */
    private val id by lazy {  intent.getIntExtra("id",0)}

    private val typeId by lazy {  intent.getIntExtra("typeId",0)}

    /**
     * Lazy, so the first access, in onCreate's title bar setup, inflates the layout and sets it as
     * the content view.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityWalletDetailBinding>(this, R.layout.activity_wallet_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit presenter is set before any createPresent call, which returns
        // it and would otherwise throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title,"钱包明细详情",this)
        initListener()
        presenter.getWalletDetail(id,typeId)
    }
    // product code of the current entry, empty until the detail is loaded
    private var proCode :String = ""
    private fun initListener(){
        mBinding.tvOrderno.setOnClickListener {  //订单详情
             // Navigates only when an order number has been bound, passing it as "orderCode".
             if(mBinding.tvOrderno.text!=""){
                 ActivityUtils.startActivity(this,OrderDetailActivity::class.java,Intent().putExtra("orderCode",mBinding.tvOrderno.text.toString()))
             }
        }

        mBinding.tvProduct.setOnClickListener {
            if(proCode != ""){
                ActivityUtils.startActivity(this,ProductDetailActivity::class.java,Intent().putExtra("proCode",proCode))
            }
        }
    }

    override fun loadWalletDetail(detail: WalletDetail?) {
        mBinding.detail = detail
        // detail!! throws if the presenter delivers null; data holds the product code read by the
        // tvProduct listener.
        proCode = detail!!.data
        // Example: a cost of 12.5 gives "12.50", then "+12.50" in red when isout is 1 and "-12.50"
        // otherwise. A cost of 0 or less keeps the unsigned text.
        var texts = String.format("%.2f",detail.cost)
        mBinding.tvCost.setText(texts)
        // An isout of 1 gets red text and a plus sign; any other value keeps the default color and
        // gets a minus sign.
        if(detail.isout ==1 ){
            mBinding.tvCost.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_red))
            if(detail.cost>0){
                texts = String.format("+%.2f",detail.cost)
                mBinding.tvCost.setText(texts)
            }
        }else{
            if(detail.cost>0 ){
                texts = String.format("-%.2f",detail.cost)
                mBinding.tvCost.setText(texts)
            }
        }

        //线下买单
        if(typeId == 14){ Logger.log("线下买单")
            mBinding.llOfflinebuy.visibility= View.VISIBLE
        }else if(typeId == 1){ //1.购物记录
            Logger.log("商品购买")
            mBinding.llBuygoods.visibility= View.VISIBLE
        }else if(typeId==21){
            Logger.log("转账收款")
            mBinding.llTrans.visibility= View.VISIBLE
        }else if(typeId == 16 ){
            Logger.log("订单退款")
            mBinding.llRefaund.visibility= View.VISIBLE
        }else if(typeId == 104){
            // typeId 104 only logs; no section is made visible for it.
            Logger.log("共享值转换")
        }else if(typeId == 3 ){
            Logger.log("提现")
            mBinding.llWithdraw.visibility= View.VISIBLE
        }else if(typeId == 6 ){
            Logger.log("提现退还")
            mBinding.llWithdrawRollback.visibility= View.VISIBLE
        }else if(typeId == 9 ){ //。领取红包
            Logger.log("领取红包")
            mBinding.llRedpacket.visibility= View.VISIBLE
        }else if(typeId == 2 ){ //。余额充值
            Logger.log("余额充值")
            mBinding.llRecharge.visibility= View.VISIBLE
        }else if(typeId == 5 ){ //。系统调整
            Logger.log("系统操作")
            mBinding.llSystemAction.visibility= View.VISIBLE
        }else if(typeId == 22 ){ //。充值话费
            Logger.log("充值话费")
            mBinding.llRechargePhone.visibility= View.VISIBLE
        }else if(typeId == 23 ){ //。充值油卡
            Logger.log("充值油卡")
            mBinding.llRechargeOil.visibility= View.VISIBLE
        }
    }

    /**
     * Lets the presenter bind its Rx streams to this activity's lifecycle through RxLifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    /**
     * Returns the injected instance, so this is valid only after inject has run in onCreate.
     */
    override fun createPresent(): WalletDetailPresenter {
        return presenter
    }

    /**
     * Shows presenter messages as a toast.
     */
    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
