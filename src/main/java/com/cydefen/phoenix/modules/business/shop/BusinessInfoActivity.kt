/*
 * Shows a business's offline shop details and shop images in a data-bound screen, acting as the
 * view for ShopManagePresenter. onCreate injects dependencies, sets the layout and title bar, asks
 * the presenter to load data, and sets up the image list. The presenter answers through
 * loadBusinessMessage, which binds the parameters and fills or hides the image section. The other
 * view callbacks do nothing on this screen.
 */
package com.cydefen.phoenix.modules.business.shop

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityBusinessInfoBinding
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.modules.business.apply.LicenseAdapter
import com.cydefen.phoenix.modules.business.apply.offline.ShopImageAdapter
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import com.cydefen.phoenix.pojo.BussOrderNum
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class BusinessInfoActivity @Inject constructor(): BaseActivity<ShopManageContract.View, ShopManagePresenter>(), ShopManageContract.View {
    @Inject
    lateinit var presenter: ShopManagePresenter
    @Inject
    lateinit var mShopImageAdapter: ShopImageAdapter
    @Inject
    lateinit var mLicenseAdapter: LicenseAdapter
    var params:Void?=null
    private lateinit var mBinding: ActivityBusinessInfoBinding

    override fun createPresent(): ShopManagePresenter? = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresent returns the injected lateinit field, so injection must run before anything
        // reads it; reading it earlier throws an uninitialized-property error.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_info)
        TitleBarHelper.initTitleBar(mBinding.title.root,"线下店铺信息",this)
        presenter.loadData()
        initRv()
    }

    private fun initRv(){
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_15, null))
        mBinding.rvShopImage.addItemDecoration(decoration)
        // With reverseLayout true, the horizontal list places its first image at the right end.
        mBinding.rvShopImage.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true)
        mShopImageAdapter.showDel = 0
        mBinding.rvShopImage.adapter = mShopImageAdapter
    }

    /**
     * A params of null makes the test below null == "", which is false, so appendItems receives
     * null.
     */
    override fun loadBusinessMessage(params: BusinessApplyParams?) {
        mBinding.params  = params
        // Only an exactly empty urls string hides the label and image list. A value like
        // "a.jpg,b.jpg" splits into two items, each added to the adapter.
        if (params?.urls == ""){
            mBinding.text4.visibility = View.GONE
            mBinding.rvShopImage.visibility = View.GONE
        }
        else{
            mShopImageAdapter.appendItems(params?.urls?.split(","))
        }
    }

    override fun refreshOrderNum() {

    }

    /**
     * The presenter can apply this transformer so its Rx streams end with this activity's
     * lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun loadBusinessNews(list: List<Message>?) {

    }

    override fun loadOrderNum(orderNum: BussOrderNum?) {

    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun loadBusinessPwd(data: BusinessPwdInfo?) {

    }

    override fun decryptSuccessful(data: String?) {

    }
}
