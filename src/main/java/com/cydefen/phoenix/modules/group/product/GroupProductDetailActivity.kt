/*
 * Runs the group-buy product page and its purchase flow. A buy tap opens the spec dialog with no
 * group code. A join tap opens GroupListActivity, and the group code it returns reopens the dialog
 * in join mode. The dialog either starts a normal buy in ProductSettlementActivity or asks the
 * presenter for a group order. The returned pay code leads to the pay-type dialog, and then to
 * direct payment or the password dialog. The shared groupCode and payCode fields carry state
 * between these steps up to GroupBuyResultActivity.
 */
package com.cydefen.phoenix.modules.group.product

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.adapter.StringViewPagerAdapter
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityGroupProductDetailBinding
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.group.list.GroupListActivity
import com.cydefen.phoenix.modules.group.product.result.GroupBuyResultActivity
import com.cydefen.phoenix.modules.group.product.spec.GroupSpecDialog
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.ProductDetail
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/** A group-buy product: buy it alone, start a group, or join an open one; a group buy is paid here. */
class GroupProductDetailActivity : BaseActivity<GroupProductDetailContract.View, GroupProductDetailPresenter>(),
        GroupProductDetailContract.View {

    @Inject
    lateinit var presenter: GroupProductDetailPresenter

    @Inject
    lateinit var mSpecDialog: GroupSpecDialog

    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog

    @Inject
    lateinit var mPasswordDialog: PasswordKeyboardDialog

    override var iwxapi: IWXAPI? = null

    private lateinit var mBinding: ActivityGroupProductDetailBinding
    private lateinit var mBannerAdapter: StringViewPagerAdapter
    /**
     * Read from the intent on first use; a missing extra gives null, which is passed on as is.
     */
    private val proCode by lazy { intent.getStringExtra("proCode") }
    /**
     * Null until loadProductDetail runs, so a spec dialog opened earlier gets a null sku.
     */
    private var detail: ProductDetail? = null
    /**
     * Set on every showSpec call. null means starting a group; it is read later by
     * groupBuyCallback and by toResult for isCreate.
     */
    private var groupCode: String? = null
    /**
     * Set by loadGroupOrder and used by both pay paths and by the result screen.
     */
    private var payCode: String? = null

    override fun createPresent() = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) = ToastUtils.showToast(this, msg)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit fields are set before any
        // base-class onCreate code can read them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_product_detail)
        TitleBarHelper.initTitleBar(mBinding.title, "拼团详情", this)
        mBannerAdapter = StringViewPagerAdapter(mBinding.viewPager)
        initListener()
        presenter.loadData(proCode)
    }

    override fun onDestroy() {
        releasePayment()
        super.onDestroy()
    }

    private fun initListener() {
        mBinding.tvBuy.setOnClickListener { showSpec(null) }
        mBinding.tvJoin.setOnClickListener {
            // The answer comes back in onActivityResult under REQUEST_JOIN.
            ActivityUtils.startActivityForResult(this, GroupListActivity::class.java, REQUEST_JOIN, Intent().putExtra("proCode", proCode))
        }
        // The dialog passes the chosen spec string, and the fetched price returns through
        // loadSpecPrice to refreshPrice.
        mSpecDialog.priceRequestCallback = { presenter.loadSpecPrice(proCode, it) }
        mSpecDialog.normalBuyCallback = { specs, count ->
            ActivityUtils.startActivityWithLogin(this, ProductSettlementActivity::class.java, Intent().putExtra("specs", specs)
                    .putExtra("count", count).putExtra("proCode", proCode).putExtra("orderType", 1))
        }
        // Uses the groupCode stored by the latest showSpec, so it starts a group when the buy
        // button opened the dialog.
        mSpecDialog.groupBuyCallback = { specs, count -> presenter.groupOrder(proCode, specs, count, groupCode) }
        mPayTypeDialog.setPayTypeCallback { payType ->
            mPayTypeDialog.dismiss()
            // The dialog is dismissed first. Type 3 waits for a password, whose completion calls
            // pay with 3 and the password. Other types pay at once with no password.
            if (payType == 3) mPasswordDialog.showDialog(supportFragmentManager) else presenter.pay(payCode, payType)
        }
        mPasswordDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            override fun onPasswordComplete(password: String) = presenter.pay(payCode, 3, password)
        })
    }

    private fun showSpec(groupCode: String?) {
        this.groupCode = groupCode
        // The third argument is true only when a group code was given, that is, when joining.
        mSpecDialog.showDialog(supportFragmentManager, detail?.sku, groupCode != null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs both REQUEST_JOIN and RESULT_OK. A result without a groupCode extra gives null,
        // which starts a group.
        if (requestCode == REQUEST_JOIN && resultCode == Activity.RESULT_OK) showSpec(data?.getStringExtra("groupCode"))
    }

    override fun loadProductDetail(detail: ProductDetail?) {
        this.detail = detail
        mBinding.tvName.text = detail?.proName
        // A null price shows "¥0.00"; 12.5 shows "¥12.50".
        mBinding.tvPrice.text = String.format("¥%.2f", detail?.price ?: 0.0)
        // proUrl is split on commas: "a.jpg,b.jpg" gives two banner images, and the first also
        // goes to the spec dialog. A null proUrl gives null for both.
        val images = detail?.proUrl?.split(",")
        mBannerAdapter.setBanner(images)
        mSpecDialog.specs = detail?.skuList
        mSpecDialog.imageUrl = images?.firstOrNull()
    }

    override fun loadSpecPrice(price: SpecPrice?) {
        // A null price leaves the dialog's price unchanged.
        price?.let { mSpecDialog.refreshPrice(it) }
    }

    override fun loadGroupOrder(payCode: String?) {
        this.payCode = payCode
        mSpecDialog.dismiss()
        // Shows the pay types together with the user's balance, or 0.0 when there is no user.
        mPayTypeDialog.showWithMoney(supportFragmentManager, UserHelper.getUser()?.myMoney ?: 0.0)
    }

    override fun paySuccessful(payType: Int, payInfo: PayInfo?) {
        // Types 1 and 2 hand over to an external payment call, and its outcome arrives in
        // handlePayResult. Any other type, such as 3, counts as paid once the request succeeds.
        when (payType) {
            1 -> aliPay(this, payInfo?.info, this)
            2 -> weChatPay(this, this, payInfo?.payReq)
            else -> toResult(true)
        }
    }

    /**
     * A null event or null isSuccess counts as failure.
     */
    override fun handlePayResult(event: PayResultEvent?) = toResult(event?.isSuccess == true)

    override fun payFailed() = toResult(false)

    /**
     * isCreate is true only when no group code was chosen, that is, when a group was started.
     */
    private fun toResult(success: Boolean) = ActivityUtils.startActivity(this, GroupBuyResultActivity::class.java,
            Intent().putExtra("payCode", payCode).putExtra("isSuccess", success).putExtra("isCreate", groupCode == null))

    companion object {
        // Request code that marks the join flow in onActivityResult.
        private const val REQUEST_JOIN = 0x1000
    }
}
