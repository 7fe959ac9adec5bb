/*
 * Runs a fuel-card recharge screen: it shows the user's saved cards as ViewPager pages, followed
 * by an add-card page, plus a grid of recharge amounts, and takes a payment from the pay button to
 * the result page. The presenter's callbacks (amount list, card list, phone affiliation, agreement
 * text, payment info) fill the shared fields oilCardList, phoneRecharge, phoneAffiliation and
 * companyId. The pay flow runs in order: pay button, getPhoneAffiliation, loadPhoneAffiliation
 * opening the pay type dialog, then either a direct recharge or, for type 3, checkAuth and the
 * password keyboard before recharge. Payment outcomes return as a PayResultEvent, so the activity
 * registers with the event bus in onCreate and unregisters in onDestroy.
 */
package com.cydefen.phoenix.modules.recharge.oil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.aop.annotation.CheckAuthen
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.customview.dialog.PayTypeDialog
import com.cydefen.phoenix.customview.dialog.password.PasswordKeyboardDialog
import com.cydefen.phoenix.databinding.ActivityOilRechargeBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.recharge.oil.addcard.OilCardAddActivity
import com.cydefen.phoenix.modules.recharge.phone.GridAdapter
import com.cydefen.phoenix.modules.recharge.result.RechargeResultActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.OilCard
import com.cydefen.phoenix.pojo.PayInfo
import com.cydefen.phoenix.pojo.PhoneAffiliation
import com.cydefen.phoenix.pojo.PhoneRecharge
import com.cydefen.phoenix.pojo.RechargeAgree
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.trello.rxlifecycle2.LifecycleTransformer

import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OilRechargeActivity : BaseActivity<OilRechargeContract.View, OilRechargePresenter>(), OilRechargeContract.View {
    private val user: User? by lazy { UserHelper.getUser() }
    /**
     * The content view is set on first access, which is the title bar setup in onCreate; every
     * later use shares that one inflated layout.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityOilRechargeBinding>(this, R.layout.activity_oil_recharge) }
    @Inject
    lateinit var presenter: OilRechargePresenter
    @Inject
    lateinit var passwordKeyboardDialog: PasswordKeyboardDialog
    @Inject
    lateinit var mGridAdapter: GridAdapter
    @Inject
    lateinit var mPayTypeDialog: PayTypeDialog
    @Inject
    lateinit var mNoAuthDialog : AlertDialog
    @Inject
    lateinit var mNoPasswordDialog : AlertDialog
    override var iwxapi: IWXAPI? = null
    private var phoneRecharge: PhoneRecharge? = null
    private var phoneAffiliation: PhoneAffiliation? = null
    var mPosition: Int = 0
    var companyId: Int = 0
    var oilCardList: List<OilCard>? = null
    /**
     * Index of the selected pager page; it equals the card count when the trailing add-card page
     * is showing, which is why recharge and the pay click check it against the list size.
     */
    var viewPagePosition = 0
    /**
     * Starts at 3 and is overwritten by the pay type dialog callback before any recharge request
     * is sent.
     */
    private var payType = 3
    private val REQUEST_CHOOSE_ADDRESS = 4096
    private val REQUEST_SET_PASSWORD = 4097
    private val REQUEST_AUTH = 4098
    /**
     * Overwritten with the selected card's phone in the pay click and in recharge; also passed to
     * the add-card screen as an extra.
     */
    private var phone: String? = ""
    /**
     * Holds one page per card plus the add-card page last; the pager adapter reads this list
     * directly, so it is refilled in place rather than replaced.
     */
    var viewPagerContentList: ArrayList<View> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the presenter returned by createPresent and the injected dialogs
        // are set before anything in onCreate, including the base class, can reach them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.titleBar, "加油卡", this)
        EventBusHelper.register(this)
        initViewPager()
        initRV()
        initClick()
        initListener()
    }

    override fun createPresent(): OilRechargePresenter {
        return presenter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes a card added in OilCardAddActivity appear when the user
        // comes back.
        initData()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful set-password result updates the cached user, so the next checkAuth
        // opens the password keyboard instead of the no-password dialog.
        if (requestCode == REQUEST_SET_PASSWORD && resultCode == Activity.RESULT_OK) user?.hasPayWord = 1
    }

    override fun onDestroy() {
        releasePayment()
        // Pairs with the register call in onCreate so no payment event is delivered to a destroyed
        // activity.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun initListener() {
        mPayTypeDialog.setPayTypeCallback {
            payType = it
            mPayTypeDialog.dismiss()
            // Any type other than 3 recharges at once with an empty password; type 3 goes through
            // checkAuth, whose lambda shows the identity-check dialog.
            if (it != 3) recharge("") else checkAuth(this) {
                mNoAuthDialog.showDialog(supportFragmentManager, "无法使用钱包支付\n请先认证个人身份，认证成功以后，便可使用钱包支付", "去认证", "取消")
            }
        }
        mNoAuthDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this, IdentificationActivity::class.java, REQUEST_AUTH)
            mNoAuthDialog.dismiss()
        }
        mNoPasswordDialog.setConfirmCallback {
            ActivityUtils.startActivityForResult(this, PayPasswordActivity::class.java, REQUEST_SET_PASSWORD,
                    Intent().putExtra("type", 1))
            mNoPasswordDialog.dismiss()
        }
        passwordKeyboardDialog.setListener(object : PasswordKeyboardDialog.OnPasswordCompleteListener {
            // The completed password is sent with the recharge request unchanged.
            override fun onPasswordComplete(password: String) = recharge(password)
        })
    }

    private fun recharge(password: String) {
                // Maps the chosen amount to a product id; for example 500 gives 10003, while an
                // amount with no case, such as 200, gives 10008.
                var productId = when (phoneRecharge?.rechargemoney!!.toInt()) {
                    100 -> 10001
                    500 -> 10003
                    1000 -> 10004
                    else -> 10008
                }
                val cardType: Int
                val quantity: Int
                val cardNum: String
                val list = oilCardList
                if (list != null && viewPagePosition < list.size) {
                    val card = list[viewPagePosition]
                    cardType = card.cardtype
                    cardNum = card.cardnum
                    phone = card.phone
                    // Type 2 cards always use 10008 whatever the amount; a 500 recharge on such a
                    // card is sent as product 10008 with quantity 500.
                    if (card.cardtype == 2) {
                        productId = 10008
                    }
                    // second card type recharges the amount itself as quantity
                    quantity = if (card.cardtype == 2) phoneRecharge?.rechargemoney!!.toInt() else 1
                } else {
                    // With no card on the current page, the request carries an empty card number,
                    // type 1 and quantity 1.
                    cardNum = ""
                    cardType = 1
                    quantity = 1
                }
                // Relies on loadPhoneAffiliation having set phoneAffiliation and on a grid amount
                // being selected, since both are dereferenced with !!; the pay dialog that leads
                // here only opens when both hold.
                presenter.recharge(2, phoneAffiliation?.province!!, phone!!, payType, 2, phoneRecharge!!.id,
                        phoneRecharge?.rechargemoney!!, productId, quantity, cardType, cardNum, password, 1,
                        companyId)
    }

    // context and func are read from the join point by the CheckAuthen aspect
    @CheckAuthen
    private fun checkAuth(context: Context, func: () -> Unit) {
        // With a pay password set, the keyboard collects it and its listener calls recharge;
        // otherwise the no-password dialog's confirm opens PayPasswordActivity for
        // REQUEST_SET_PASSWORD.
        if (user?.hasPayWord == 1) {
            passwordKeyboardDialog.showDialog(supportFragmentManager)
        } else {
            mNoPasswordDialog.showDialog(supportFragmentManager, "您还未设置支付密码，请先设置～", "去设置")
        }
    }


    private fun initViewPager() {
        // Starting with an empty list gives a pager holding only the add-card page until the card
        // list arrives.
        initItemView(ArrayList())
        setPagerAdapter(viewPagerContentList, mBinding.viewPager)
        setPagerListener(mBinding.viewPager, viewPagerContentList, mBinding.llIndicator)
    }


    private fun initItemView(list: List<OilCard>?) {
        // Pages and indicators are cleared first because this runs again on every card list load,
        // and old views would otherwise pile up.
        viewPagerContentList.clear()
        mBinding.viewPager.removeAllViews()
        mBinding.llIndicator.removeAllViews()
        if (list != null && list.size > 0) {
            for (it in list) {
                val itemOilOne = View.inflate(this, R.layout.view_pager_item_oil_one, null)
                if (it.cardtype == 1) {
                    itemOilOne.findViewById<ImageView>(R.id.iv_oil).setBackgroundResource(R.drawable.ic_oil_card_one)
                    itemOilOne.findViewById<TextView>(R.id.tv_oil_name).text = "中国石化"
                    itemOilOne.findViewById<ConstraintLayout>(R.id.cl_oil_card).setBackgroundResource(R.drawable.ic_oil_card_bg_one)
                } else {
                    itemOilOne.findViewById<ImageView>(R.id.iv_oil).setBackgroundResource(R.drawable.ic_oil_card_second)
                    itemOilOne.findViewById<TextView>(R.id.tv_oil_name).text = "中国石油"
                    itemOilOne.findViewById<ConstraintLayout>(R.id.cl_oil_card).setBackgroundResource(R.drawable.ic_oil_card_bg_second)
                }
                itemOilOne.findViewById<TextView>(R.id.tv_oil_card_num).text = it.cardnum
                viewPagerContentList.add(itemOilOne)
            }
            // With at least one card the grid is refreshed with true and the pay button shown;
            // with none or a null list it gets false and the button is hidden.
            mGridAdapter.refresh(true)
            mBinding.tvPay.visibility = View.VISIBLE
        } else {
            mGridAdapter.refresh(false)
            mBinding.tvPay.visibility = View.GONE
        }

        // The add-card page is always appended last, so the page count is cards plus one: two
        // cards give three pages and three indicator dots.
        val itemAddCard = View.inflate(this, R.layout.view_pager_item_oil_three, null)
        itemAddCard.findViewById<ImageView>(R.id.iv_add_oil_card)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        ActivityUtils.startActivity(this@OilRechargeActivity, OilCardAddActivity::class.java,
                                Intent().putExtra("phone", phone))
                    }

                })
        viewPagerContentList.add(itemAddCard)
        viewPagerContentList.forEachIndexed { index, _ ->
            val imageView = ImageView(this)
            imageView.minimumWidth = DensityUtils.dp2px(10F)
            // Only the first dot starts selected, matching page 0.
            imageView.isSelected = index == 0
            imageView.setImageResource(R.drawable.oil_card_indicator)
            mBinding.llIndicator.addView(imageView)
        }

        (mBinding.viewPager.adapter)?.notifyDataSetChanged()

    }


    private fun setPagerAdapter(list: ArrayList<View>, pager: ViewPager) {
        val adapter = object : PagerAdapter() {
            // Reads the live list size, so the notifyDataSetChanged at the end of initItemView
            // makes the pager see the rebuilt pages.
            override fun getCount(): Int = list.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The stored view itself is added and returned as the key, which is what
                // isViewFromObject compares against.
                container.addView(list[position])
                return list[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
            // needed because initItemView replaces all page views.
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
        }
        pager.adapter = adapter
    }

    private fun setPagerListener(pager: ViewPager, list: ArrayList<View>, layout: LinearLayout) {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Stores the page for recharge and the pay click, and selects only the dot at the same
            // index; the safe call skips indexes with no dot.
            override fun onPageSelected(position: Int) {
                viewPagePosition = position
                for (index in list.indices) {
                    layout.getChildAt(index)?.isSelected = index == position
                }
            }
        })
    }

    private fun initRV() {
        mGridAdapter.refresh(false)
        // Sets the grid to type 2 with three columns and no pull-to-refresh or load-more.
        mGridAdapter.type = 2
        mBinding.recyclerView.setLoadMoreEnabled(false)
        mBinding.recyclerView.setRefreshEnabled(false)
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mGridAdapter, 3, null, arrayOf(0f, 10f, 0f, 0f), Color.WHITE)
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        // Records the tapped amount; until one is tapped, phoneRecharge stays null and
        // loadPhoneAffiliation will not open the pay dialog.
        mGridAdapter.itemClickCallback = { item, position ->
            mPosition = position
            phoneRecharge = item
        }
        mBinding.tvRechargeAgree.setOnClickListener {
            presenter.getRechargeAgree(1001)
        }

        mBinding.tvPay.setOnClickListener {
            // Nothing happens when the add-card page is selected or the card list has not loaded;
            // a card with an empty phone shows a toast instead of querying affiliation.
            oilCardList?.let {
                if (viewPagePosition < it.size) {
                    phone = it.get(viewPagePosition).phone
                    if (phone!!.isEmpty()) {
                        showMsg("请输入充值手机号")
                    } else {
                        this.presenter.getPhoneAffiliation(phone!!)
                    }
                }

            }
        }
        mBinding.ivClose.setOnClickListener {
            mBinding.rlInform.visibility = View.GONE
        }
    }

    private fun initData() {
        // Both requests go out together; their results arrive in loadRechargeAmountListSuccess and
        // loadOilCardSuccess.
        presenter.getRechargeAmountList(2)
        presenter.getOilCardList()
    }

    override fun loadRechargeAmountListSuccess(data: List<PhoneRecharge>) {
        mGridAdapter.setItems(data)
    }

    override fun loadPhoneAffiliation(data: PhoneAffiliation) {
        phoneAffiliation = data
        if (phoneRecharge != null) {
            // Maps the carrier name to the company id sent with recharge: 联通 gives 2, 电信 3, 移动 1
            // and anything else 0.
            companyId = when (phoneAffiliation?.company!!) {
                "联通" -> 2
                "电信" -> 3
                "移动" -> 1
                else -> 0
            }

            // Balance is read fresh from UserHelper; with realmoney 98 and rechargemoney 100 the
            // title reads ￥98(100元油卡).
            mPayTypeDialog.showWithMoneyAndTitle(supportFragmentManager, UserHelper.getUser()!!.myMoney,
                    "￥${phoneRecharge?.realmoney}(${phoneRecharge?.rechargemoney}元油卡)")
        }
    }



    override fun loadRechargeAgreeSuccess(data: RechargeAgree) {
        ActivityUtils.startActivity(this, WebActivity::class.java,
                Intent().putExtra("title", data.title).putExtra("content", data.content))
    }

    override fun loadOilCardSuccess(data: List<OilCard>) {
        oilCardList = data
        // oilCardList is already updated before the pages are built, so a failure while building
        // is only logged and the list still holds the new data.
        try {
            initItemView(data)
        } catch (e: Exception) {
            Log.i("LogUtils",
                    "奔溃 ： ${e.message}")
            e.printStackTrace()
        }
    }

    override fun loadOilCardDeleteSuccess() {
        // After a card is deleted, amounts and cards are reloaded, which rebuilds the pages.
        initData()
    }

    override fun toResultPage(isSuccess: Boolean) {
        ActivityUtils.startActivity(this, RechargeResultActivity::class.java, Intent().putExtra("isSuccess", isSuccess))
    }

    /**
     * Returns null and starts nothing when the payment info or its info field is null; otherwise
     * hands the info to aliPay.
     */
    override fun callAliPay(data: PayInfo?): Unit? {
        return data?.info?.let { aliPay(this, it, this) }
    }

    /**
     * Same as callAliPay, but keyed on payReq and passed to weChatPay.
     */
    override fun callWeChatPay(data: PayInfo?): Unit? {
        return data?.payReq?.let { weChatPay(this, this, it) }
    }

    /**
     * Delivered on the main thread, so starting the result page here runs on the UI thread; a null
     * event only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handlePayResult(event: PayResultEvent?) {
        if (event != null) {
            toResultPage(event.isSuccess)
        } else {
            showMsg("支付信息丢失")
        }
    }

    /**
     * Lets the presenter bind its streams to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


}
