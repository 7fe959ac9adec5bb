/*
 * Shows the points mall header as one vlayout row holding a looping banner pager. The banner
 * adapter exists only after that row is created, so startAutoPlay and stopAutoPlay do nothing
 * before then. setData stores the bean, and the rebind it triggers passes the bean's banner list
 * on.
 */
package com.cydefen.phoenix.modules.mall.integral

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.databinding.LayoutIntegralMallHeaderBinding
import com.cydefen.phoenix.pojo.IntegralHomeBean
import javax.inject.Inject

/** The points mall's banner. */
class HeaderAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    private var bean: IntegralHomeBean? = null
    /**
     * Replaced each time a row holder is created, and attached as the new pager's page-change
     * listener.
     */
    private var bannerAdapter: BannerLooperAdapter? = null

    fun setData(bean: IntegralHomeBean) {
        this.bean = bean
        notifyDataSetChanged()
    }

    fun startAutoPlay() = bannerAdapter?.startLoop()

    fun stopAutoPlay() = bannerAdapter?.stopLoop()

    override fun onCreateLayoutHelper() = SingleLayoutHelper()

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = LayoutIntegralMallHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bannerAdapter = BannerLooperAdapter(binding.viewPager).also { binding.viewPager.addOnPageChangeListener(it) }
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // A null bean passes a null banner through.
        bannerAdapter?.setBanner(bean?.banner)
    }
}
