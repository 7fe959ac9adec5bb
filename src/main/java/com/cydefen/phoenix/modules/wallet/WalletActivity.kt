/*
 * Shows the wallet balance and a paged list of wallet records, with buttons for withdrawal and
 * recharge. The presenter, adapter and alert dialog are injected before super.onCreate. onRefresh
 * then asks the presenter for page 1, and loadMoneyList either replaces or appends the adapter
 * items before advancing page. Withdrawal, recharge and identification are started for a result,
 * and an OK result reloads through the presenter. The cached user is updated by loadUserMsg, saved
 * in onStop and posted on the event bus in onDestroy.
 */
package com.cydefen.phoenix.modules.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.aop.annotation.WithdrawCheckAuth
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivityWalletBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.bankcard.BankcardActivity
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.recharge.RechargeActivity
import com.cydefen.phoenix.modules.wallet.detail.WalletDetailActivity
import com.cydefen.phoenix.modules.wallet.withdraw.WithdrawActivity
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.pojo.Wallet
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper

import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer

import javax.inject.Inject

class WalletActivity : BaseActivity<WalletContract.View, WalletPresenter>(), WalletContract.View, OnRefreshListener, OnLoadMoreListener {


    @Inject
    lateinit var presenter: WalletPresenter

    @Inject
    lateinit var mAdapter: WalletAdapter

    @Inject
    lateinit var mAlertDialog: AlertDialog

    /**
     * Assigned only in onCreate, so each init method that reads it must run after setContentView.
     */
    private lateinit var mBinding: ActivityWalletBinding

    /**
     * Only REQUEST_AUTH is told apart in onActivityResult. REQUEST_RECHARGE and REQUEST_WITHDRAW
     * both fall through to a page-1 reload.
     */
    val REQUEST_AUTH: Int = 4096
    val REQUEST_RECHARGE:Int = 4097
    val REQUEST_WITHDRAW:Int = 4098


    /**
     * Read from UserHelper when the activity is built and may be null; loadUserMsg replaces it
     * only with non-null data.
     */
    private var user: User? = UserHelper.getUser()
    /**
     * Holds the next page to request, and the value 1 means the next result replaces the list
     * rather than extending it.
     */
    private var page: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because createPresent returns the lateinit presenter, and reading
        // it before injection would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)
        initTitle()
        initRv()
        initListener()
        onRefresh()
        // Shows the stored balance at once if a user was cached, before the presenter delivers
        // fresh data.
        loadUserMsg(user)
    }

    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                ActivityUtils.startActivity(this@WalletActivity, BankcardActivity::class.java)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Persists whatever user loadUserMsg last set, so later screens read the updated balance.
        user?.let { UserHelper.saveUser(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the current user, which is null if none was stored and none was loaded.
        EventBusHelper.post(user)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // REQUEST_AUTH is the code used when identification is started from the dialog, so
            // that result calls presenter.refresh(). Any other OK result restarts the list from
            // page 1.
            if(requestCode==REQUEST_AUTH){
                presenter.refresh()
            }else{
                // Resetting page before load makes loadMoneyList replace the items instead of
                // appending to stale ones.
                page = 1
                presenter.load()
            }
        }
    }

    private fun initRv() {
        mBinding.recyclerView.run {
            RecyclerViewUtils.setupRecyclerView(this, mAdapter, R.drawable.line_eb_15, bgColor = Color.WHITE)
            setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
                override fun onEmptyViewClick(view: View) {
                    onRefresh()
                }
            })
            // Sets the placeholder text shown when the adapter has no records.
            getEmptyView().findViewById<TextView>(R.id.text).setText("暂无钱包明细～")
            setOnRefreshListener(this@WalletActivity)
            setOnLoadMoreListener(this@WalletActivity)

        }

        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // position indexes mAdapter.items, so the detail screen gets the id and typeId of
                // the tapped record.
                ActivityUtils.startActivity(this@WalletActivity, WalletDetailActivity::class.java,
                        Intent().putExtra("id", mAdapter.items[position].id)
                                .putExtra("typeId", mAdapter.items[position].typeId))
            }
        })
    }


    private fun initListener() {
        mBinding.withdraw.setOnClickListener {
            // The click goes through the annotated checkAuth, which receives the fallback to run
            // for an unverified user.
            checkAuth(this, UnauthenticatedWithdrawCallback(this))
        }
        mBinding.recharge.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityUtils.startActivityForResult(this@WalletActivity,RechargeActivity::class.java,REQUEST_RECHARGE)
            }
        })

        // Confirming the not-verified dialog opens identification, and its result comes back as
        // REQUEST_AUTH.
        mAlertDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this, IdentificationActivity::class.java, REQUEST_AUTH)
            mAlertDialog.dismiss()
        }
    }


    // Runs only for a verified user; for an unverified one the auth aspect calls unIdentifyFunc instead
    @WithdrawCheckAuth
    private fun checkAuth(context: Context, unIdentifyFunc: () -> Unit) {
        // The balance falls back to 0.0 when the user or myMoney is null, and the endpoint path
        // travels with the intent.
        ActivityUtils.startActivityForResult(this, WithdrawActivity::class.java,REQUEST_WITHDRAW,
                Intent()
                        .putExtra("usefulValue",user?.myMoney?:0.0)
                        .putExtra("url","account/handleCustomerCash"))
    }





    override fun onRefresh() {
        // Both the first load and a tap on the empty view go through here and restart at page 1.
        page = 1
        presenter.load()
    }

    override fun onLoadMore() {
        // page already points past the last loaded page, because loadMoneyList increments it after
        // every result.
        presenter.loadMore(page)
    }


    /**
     * Clears both indicators, because the caller may be ending either a refresh or a load-more.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.run {
            setRefreshing(false)
            setLoadingMore(false)
        }
    }

    /**
     * Example: after a refresh page is 1, so the records replace the items and page becomes 2. A
     * load-more then requests page 2, appends the results, and page becomes 3. page advances even
     * when records is null.
     */
    override fun loadMoneyList(records: List<Wallet>?) {
        if (page == 1) {
            mAdapter.items = records
        } else {
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }


    override fun loadUserMsg(data: User?) {
        if (data != null) {
            this.user = data
            // Formats the balance to two decimals, so 12.5 is shown as 12.50.
            mBinding.tvMoney.text = String.format("%.2f", data.myMoney)
        }
    }

    override fun createPresent(): WalletPresenter {
        // Hands back the injected instance rather than building a new presenter.
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Lets the presenter bind its streams to this activity's lifecycle through the contract.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


}
