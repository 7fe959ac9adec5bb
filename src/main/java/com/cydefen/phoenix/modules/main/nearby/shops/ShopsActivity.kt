package com.cydefen.phoenix.modules.main.nearby.shops

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityNearbyShopsBinding
import com.cydefen.phoenix.modules.main.nearby.list.ShopsFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShopsActivity :BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView{

    private val industryId by lazy { intent.getIntExtra("industryId",0) }

    @Inject
    lateinit var mShopsFragment: ShopsFragment

    private lateinit var  binding : ActivityNearbyShopsBinding

    /**
     * This screen has no presenter of its own.
     */
    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because mShopsFragment is lateinit and is read below; reading it
        // before injection throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_shops)
        TitleBarHelper.initTitleBar(binding.title.root,"附近商家",this)
        // The industry id must reach the fragment before it is loaded. It is 0 when the intent has
        // no "industryId" extra.
        mShopsFragment.setIndustryId(industryId)
        loadFragment(R.id.fl_container,mShopsFragment)
        mShopsFragment.initLocation()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
