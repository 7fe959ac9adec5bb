/*
 * Gives a screen a banner adapter whose items are the url strings themselves. initViewPager must
 * run before loadBanner, which does nothing while bannerAdapter is null; a null urls passes null
 * to setBanner.
 */
package com.cydefen.phoenix.common

import android.support.v4.view.ViewPager
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter

/** A screen with a looping banner of a product's images (comma-separated urls). */
interface BannerView {
    var bannerAdapter: ILoopViewPagerAdapter<String>?

    fun initViewPager(viewPager: ViewPager) {
        bannerAdapter = object : ILoopViewPagerAdapter<String>(viewPager) {
            override fun getBannerUrl(banner: String) = banner
        }
    }

    fun loadBanner(urls: String?) {
        bannerAdapter?.setBanner(urls?.split(","))
    }
}
