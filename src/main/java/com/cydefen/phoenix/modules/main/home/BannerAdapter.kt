/*
 * Supplies the home page's single banner row to a vlayout DelegateAdapter. Creating that row's
 * view makes a BannerLooperAdapter for the row's view pager and hands it the indicator layout. The
 * looper is both the pager's adapter and its page-change listener. Banner data and loop start or
 * stop calls from outside go through this class to that looper.
 */
package com.cydefen.phoenix.modules.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.databinding.ItemHomeBannerBinding
import com.cydefen.phoenix.pojo.Banner
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

/**
 * Always one row holding a looping pager. bannerAdapter stays null until the view holder is
 * created, which then takes the banners set so far; earlier start and stop calls are dropped.
 */
class BannerAdapter @Inject constructor() : DelegateAdapter.Adapter<DataBindingViewHolder>() {
    private var bannerAdapter : ILoopViewPagerAdapter<Banner>? = null
    private var banners: List<Banner>? = null

    override fun onCreateLayoutHelper(): SingleLayoutHelper = SingleLayoutHelper()

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
    }

    override fun getItemCount() : Int  = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val adapter = BannerLooperAdapter(binding.vpBanner,binding.llIndicator)
        // The reference is kept so that later setBanners, start and stop calls reach this looper.
        bannerAdapter = adapter
        // Hands over banners stored before the view existed, which is null if setBanners was never
        // called.
        adapter.setBanner(banners)
        binding.vpBanner.adapter = adapter
        binding.vpBanner.addOnPageChangeListener(adapter)
        return DataBindingViewHolder(binding)
    }

    fun setBanners(data: List<Banner>) {
        banners = data
        // The list is stored as well as forwarded, so a row view created later still starts with
        // the latest banners.
        bannerAdapter?.setBanner(data)
    }

    fun start() = bannerAdapter?.startLoop()

    fun stop() = bannerAdapter?.stopLoop()


}
