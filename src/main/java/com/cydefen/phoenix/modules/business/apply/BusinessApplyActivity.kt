/*
 * Shows a business application screen where an online form, an offline form or both sit in a
 * swipeable pager that stays in sync with a radio group. onCreate injects the presenter, builds
 * the fragment list from the intent's "flag" and "state" extras, attaches the pager adapter, wires
 * the pager and radio buttons to each other, then asks the presenter for the "settled" agreement
 * and, when flag is "2", for saved business data. The presenter's callbacks push those results
 * into the form fragments. The fragment list is filled once, before the adapter is attached.
 */
package com.cydefen.phoenix.modules.business.apply

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.RadioGroup
import com.cydefen.basecore.utils.ActivityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityBusinessApplyBinding
import com.cydefen.phoenix.modules.business.apply.offline.BusinessOfflineFragment
import com.cydefen.phoenix.modules.business.apply.online.BusinessOnlineFragment
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.BusinessSetupState
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BusinessApplyActivity : BaseActivity<BusinessApplyContract.View, BusinessApplyPresenter>(), BusinessApplyContract.View {


    /**
     * Set by the inject call at the start of onCreate; createPresent returns it, so reading it
     * before that throws because it is lateinit.
     */
    @Inject
    lateinit var presenter: BusinessApplyPresenter

    private val fragments = ArrayList<Fragment>()

    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * onCreate after super.onCreate.
     */
    private val mBinding: ActivityBusinessApplyBinding by lazy {
        DataBindingUtil.setContentView<ActivityBusinessApplyBinding>(this, R.layout.activity_business_apply)
    }

    /**
     * "0" builds both forms for a new application, and "2" also loads saved data; any other value,
     * including null, takes the onOff branch of addFragments.
     */
    private val flag: String? by lazy {
        intent.getStringExtra("flag")
    }

    private val state: BusinessSetupState? by lazy {
        intent.getParcelableExtra<BusinessSetupState>("state")
    }

    override fun createPresent(): BusinessApplyPresenter {
        return presenter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root,"入驻申请",this)
        ActivityUtils.setTransparentStatusBar(this)
        initViewPager()
        initRadioGroup()
        if (flag == "2") {
            presenter.loadBusinessMessage()
        }
        presenter.loadAgreement("settled")
    }



    /**
     * The radio buttons map to fixed pager positions, with online at 0 and offline at 1.
     */
    private fun initRadioGroup() {
        mBinding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId) {
                    R.id.rb_online -> {
                        mBinding.viewPager.currentItem = 0
                    }
                    R.id.rb_offline -> {
                        mBinding.viewPager.currentItem = 1
                    }
                }
            }

        })
    }


    private fun initViewPager() {
        addFragments()
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Checks the button that matches the swiped page, so both controls show the same form.
            override fun onPageSelected(position: Int) {
                mBinding.rbOnline.isChecked = position == 0
                mBinding.rbOffline.isChecked = position == 1
            }

        })


    }

    private fun addFragments() {
        // Falls back to 0 when there is no state extra.
        val id = state?.id ?: 0
        val onOff = state?.onOff
        if (flag == "0") {
            //新申请
            mBinding.rbOnline.isChecked = true
            fragments.add(BusinessOnlineFragment.newInstance(false, id))
            fragments.add(BusinessOfflineFragment.newInstance(false, id))
        } else {
            // If onOff is neither 0 nor 1, or state is null, no fragment is added and the pager
            // stays empty.
            when(onOff) {
            //根据个性化设置 ，隐藏不需要的
                1 -> {
                    //只有线下
                    mBinding.rbOffline.isChecked = true
                    mBinding.rbOnline.visibility = View.GONE
                    // The first argument is true unless success is exactly "1", so a null success
                    // also gives true.
                    fragments.add(BusinessOfflineFragment.newInstance(state?.success != "1", id))
                }
                0 -> {
                    //线上
                    mBinding.rbOnline.isChecked = true
                    mBinding.rbOffline.visibility = View.GONE
                    fragments.add(BusinessOnlineFragment.newInstance(state?.success != "1", id))
                }
            }
        }
    }

    /*解析成功后,填入fragment*/
    override fun loadBusinessMessage(params: BusinessApplyParams?) {
        // A null params leaves every fragment's current params unchanged. Only the two form
        // fragment types are updated.
        fragments.forEach { fragment ->
            when (fragment) {
                is BusinessOnlineFragment -> {
                    if (params != null) {
                        fragment.params = params
                    }
                }
                is BusinessOfflineFragment -> {
                    if (params != null) {
                        fragment.params = params
                    }
                }
            }
        }
    }

    /*加载协议完成，填入Fragment*/
    override fun cacheAgreementContent(agreementName: String, agreement: Agreement?) {

        fragments.forEach { fragment ->
            when (fragment) {
                is BusinessOnlineFragment -> {
                    if (agreement != null) {
                        fragment.mAgreement = agreement
                    }
                }
                is BusinessOfflineFragment -> {
                    if (agreement != null) {
                        fragment.mAgreement = agreement
                    }
                }
            }
        }
    }


    /**
     * Lets the presenter bind its Rx streams to this activity's lifecycle through the trello
     * RxLifecycle transformer.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
