/*
 * Shows the trade wallet's balance and frozen amount, with a tab bar over two pager pages that
 * hold the injected detail and frozen fragments. The cached user is read from UserHelper, replaced
 * whenever loadUserMsg gets a non-null user, saved on stop and posted on the event bus on destroy.
 * The withdraw and transfer buttons start screens for a result. An OK result makes the presenter
 * reload the user and refreshes both fragments.
 */
package com.cydefen.phoenix.modules.wallet.trade

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityTradeWalletBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.wallet.trade.detail.TradeWalletDetailFragment
import com.cydefen.phoenix.modules.wallet.trade.frozen.TradeWalletFrozenFragment
import com.cydefen.phoenix.modules.wallet.trade.transfer.TransferAccountActivity
import com.cydefen.phoenix.modules.wallet.withdraw.WithdrawActivity
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class TradeWalletActivity : BaseActivity<TradeWalletContract.View, TradeWalletPresenter>(), TradeWalletContract.View {

    private lateinit var mBinding : ActivityTradeWalletBinding

    @Inject
    lateinit var presenter: TradeWalletPresenter
    /**
     * Read once when the activity is built; after that only loadUserMsg replaces it.
     */
    private var user : User?= UserHelper.getUser()
    @Inject
    lateinit var tradeWalletDetailFragment: TradeWalletDetailFragment
    @Inject
    lateinit var tradeWalletFrozenFragment: TradeWalletFrozenFragment
    override fun createPresent(): TradeWalletPresenter {
        return  presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate because createPresent returns the lateinit
        // presenter, which throws if read before it is set.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_trade_wallet)
        TitleBarHelper.setup(this,mBinding.title)
        initViewPager()
        initListener()
        loadUserMsg(user)
    }

    private fun initViewPager(){
        // The order here must match getPageTitle: index 0 takes the first title, and every other
        // index takes the second.
        val fragments = arrayOf<Fragment>(tradeWalletDetailFragment, tradeWalletFrozenFragment)
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0)"交易明细" else "冻结明细"
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun onStop() {
        super.onStop()
        if (user != null) {
            // Saves the latest user held, including any update from the presenter.
            UserHelper.saveUser(user!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The user may be null here and is posted all the same.
        EventBusHelper.post(user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result but OK, including a cancelled screen, skips all three refreshes.
        if (resultCode!= Activity.RESULT_OK) return
        //刷新用户资料
        presenter.initUserMsg()
        //刷新明细
        tradeWalletDetailFragment.onRefresh()
        //刷新冻结金
        tradeWalletFrozenFragment.onRefresh()
    }

    private fun initListener() {
        mBinding.btnWithdraw.setOnClickListener {
            // The request codes are 4096 for withdraw and 4097 for transfer. The current payMoney
            // goes as usefulValue, or 0.0 when no user is held.
            ActivityUtils.startActivityForResult(this, WithdrawActivity::class.java, 4096,
                   Intent()
                           .putExtra("usefulValue", user?.payMoney ?: 0.0)
                            .putExtra("url", "business/handleBusinessCash"))
        }

        mBinding.btnTransfer.setOnClickListener {
            ActivityUtils.startActivityForResult(this,TransferAccountActivity::class.java, 4097, Intent().putExtra("usefulValue", user?.payMoney ?: 0.0))
        }
    }


    override fun loadUserMsg(user: User?) {
        // A null user is ignored, so the previous user and the shown amounts stay. Amounts get two
        // decimals, so 3.5 shows as "3.50".
        if (user!= null) {
            this.user = user
            mBinding.tvMoney.text = String.format("%.2f",user.payMoney)
            mBinding.tvFrozen.text = String.format("%.2f",user.payFreezeMoney)
        }
    }


    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }


    /**
     * Gives the presenter the RxLifecycle transformer so its streams are tied to this activity's
     * lifecycle.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }
}
