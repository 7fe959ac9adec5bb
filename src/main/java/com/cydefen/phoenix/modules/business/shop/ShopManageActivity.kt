/*
 * Shop management screen with a scrolling notice list, order counts and one dialog shown in an
 * offline mode or a login-info mode. News loads once on create; business details and order counts
 * reload on every resume, and the details are kept in params for the dialog and toOffline. The
 * login-info button only requests data, and the dialog opens when the reply arrives. Notice
 * scrolling starts with each news load and stops in onDestroy.
 */
package com.cydefen.phoenix.modules.business.shop

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityShopManageBinding
import com.cydefen.phoenix.modules.business.apply.BusinessApplyActivity
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.pojo.BussOrderNum
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShopManageActivity : BaseActivity<ShopManageContract.View, ShopManagePresenter>(), ShopManageContract.View {

    @Inject
    lateinit var presenter: ShopManagePresenter

    @Inject
    lateinit var mNoticeAdapter: ScrollTextAdapter

    @Inject
    lateinit var mDialog: ShopManageDialog

    private lateinit var mBinding: ActivityShopManageBinding

    /**
     * Null until the first loadBusinessMessage reply; the dialog and toOffline can see null before
     * then.
     */
    private var params: BusinessApplyParams? = null

    /**
     * Lazy read of the state extra; only its id is used, copied into the offline state.
     */
    private val state: BusinessSetupState? by lazy { intent.getParcelableExtra<BusinessSetupState>("state") }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manage)
        TitleBarHelper.initTitleBar(mBinding.title.root, "店铺管理", this)
        val layoutManager = VirtualLayoutManager(this)
        mBinding.rvNotice.layoutManager = layoutManager
        // The notice list uses a delegate adapter holding mNoticeAdapter as its only child.
        mBinding.rvNotice.adapter = DelegateAdapter(layoutManager).apply { addAdapter(mNoticeAdapter) }
        mBinding.tvOrders.setOnClickListener { ActivityUtils.startActivity(this, OrderListActivity::class.java) }
        mBinding.tvOffline.setOnClickListener { mDialog.show(supportFragmentManager, "offline", params) }
        mBinding.tvLoginInfo.setOnClickListener { presenter.loadBusinessPwd() }
        mDialog.reApplyCallback = { toOffline() }
        presenter.loadNews()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, not only on create, so coming back from another screen
        // refetches them.
        presenter.loadData()
        presenter.loadOrderNum()
    }

    private fun toOffline() {
        // offlineStatus 2 opens the business info screen instead of the form; null params never
        // match.
        if (params?.offlineStatus == 2) {
            ActivityUtils.startActivity(this, BusinessInfoActivity::class.java)
            return
        }
        // A fresh state for the form: the original id, onOff 1 and success "0".
        val offline = BusinessSetupState().apply { id = state?.id; onOff = 1; success = "0" }
        ActivityUtils.startActivity(this, BusinessApplyActivity::class.java,
                Intent().putExtra("flag", if (params?.offlineStatus == 0) "1" else "2").putExtra("state", offline))
    }

    override fun loadBusinessMessage(params: BusinessApplyParams?) {
        this.params = params
    }

    override fun refreshOrderNum() = presenter.loadOrderNum()

    override fun loadBusinessNews(list: List<Message>?) {
        mNoticeAdapter.data = list
        mNoticeAdapter.startScroll()
    }

    override fun loadOrderNum(orderNum: BussOrderNum?) {
        mBinding.bussOrderNum = orderNum
    }

    override fun loadBusinessPwd(data: BusinessPwdInfo?) {
        mDialog.setPwdData(data)
        mDialog.show(supportFragmentManager, "login_info", params)
    }

    override fun decryptSuccessful(data: String?) {
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so the notice scrolling ends with the screen.
        mNoticeAdapter.stopScroll()
        super.onDestroy()
    }

    override fun createPresent(): ShopManagePresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)
}
