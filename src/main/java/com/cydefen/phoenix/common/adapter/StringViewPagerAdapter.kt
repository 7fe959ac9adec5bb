/*
 * Feeds a looping view pager whose banners are plain strings, each string serving as its own image
 * url.
 */
package com.cydefen.phoenix.common.adapter

import android.support.v4.view.ViewPager

/** A looping banner of image urls. */
class StringViewPagerAdapter(viewPager: ViewPager) : ILoopViewPagerAdapter<String>(viewPager) {
    override fun getBannerUrl(banner: String) = banner
}
