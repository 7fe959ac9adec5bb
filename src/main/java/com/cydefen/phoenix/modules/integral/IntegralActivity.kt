/*
 * Shows the user's available and frozen point balances, with tabs for the two point lists, and
 * buttons that open the mall and conversion screens. The presenter loads data and reports back
 * through cacheRule, which stores the rule, and loadUserMsg, which replaces the held user and
 * updates both balance labels. That user is saved when the screen stops and posted through the
 * event bus when it is destroyed. When the conversion screen returns OK under request code 4096,
 * the detail list and the user are refreshed.
 */
package com.cydefen.phoenix.modules.integral

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.View
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityIntegralBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.integral.convert.ConvertIntegralActivity
import com.cydefen.phoenix.modules.integral.detail.IntegralDetailFragment
import com.cydefen.phoenix.modules.integral.frozen.IntegralFrozenFragment
import com.cydefen.phoenix.modules.mall.integral.IntegralMallActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.IntegralRule
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IntegralActivity : BaseActivity<IntegralContract.View, IntegralPresenter>(),IntegralContract.View{


    @Inject
    lateinit var presenter : IntegralPresenter


    @Inject
    lateinit var integralDetailFragment: IntegralDetailFragment

    @Inject
    lateinit var integralFrozenFragment: IntegralFrozenFragment



    /**
     * The first read of mBinding calls setContentView, so the layout is inflated by initTitle,
     * after super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityIntegralBinding>(this,R.layout.activity_integral)
    }

    private var rule: IntegralRule? = null
    /**
     * Starts as the stored user so the balances can show at once; loadUserMsg replaces it later.
     */
    private var user : User? = UserHelper.getUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter returned by createPresent and both
        // fragments are assigned before anything reads them; reading an unassigned lateinit
        // throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        initTitle()
        initViewPager()
        initListener()
        presenter.loadData()
        // Fills the labels from the stored user while the presenter's load is still pending.
        loadUserMsg(user)
    }

    override fun onStop() {
        super.onStop()
        // Saves whatever user loadUserMsg last set, including balances refreshed after a
        // conversion.
        user?.let {
            UserHelper.saveUser(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The post happens even when user is null.
        EventBusHelper.post(user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            // returned from the integral conversion screen
            4096 ->{
                integralDetailFragment.onRefresh()
                presenter.refreshUser()
            }
        }
    }

    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener( object : SimpleTitleBarClickListener(){
            override fun onLeftClick(view: View) {
                this@IntegralActivity.finish()
            }

            override fun onRightClick(view: View) {
                // The rule stays null until the presenter calls cacheRule, so an early tap only
                // shows a message.
                if (rule != null){
                    ActivityUtils.startActivity(this@IntegralActivity, WebActivity::class.java,
                            Intent().putExtra("title","积分规则")
                                .putExtra("content",rule!!.rule))
                }else{
                    showMsg("规则获取中")
                }
            }
        })
    }
    private fun initViewPager(){
        // The adapter hands back these same injected instances instead of creating new fragments.
        val fragments = arrayOf<Fragment>(integralDetailFragment,integralFrozenFragment)

        mBinding.viewPager.adapter = object :FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Position 0 is the detail list; any other position gets the frozen title.
                return when(position){
                    0 ->"积分明细"
                    else -> "冻结明细"
                }
            }

        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    private fun initListener(){
        mBinding.mallButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityUtils.startActivity(this@IntegralActivity, IntegralMallActivity::class.java)
            }
        })

        mBinding.convertButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityUtils.startActivityForResult(this@IntegralActivity, ConvertIntegralActivity::class.java,
                   4096, Intent().putExtra("point",user?.myPoint))
            }

        })
    }

    override fun cacheRule(rule: IntegralRule?) {
        this.rule = rule
    }

    override fun loadUserMsg(user: User?) {
        this.user = user
        // Two decimals in the default locale, so a balance of 12.5 shows as "12.50" and a null
        // user shows "0.00".
        mBinding.tvIntegral.text = String.format("%.2f",user?.myPoint ?: 0.0)
        mBinding.tvFrozen.text = String.format("%.2f",user?.myFreezePoint ?: 0.0)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Hands the base class the injected presenter instead of building a new one, so it must be
     * called after inject.
     */
    override fun createPresent(): IntegralPresenter {
        return presenter
    }

}
