/*
 * Makes each Banner a clickable image page: the image URL is the banner's icon, and the view built
 * by the parent adapter gets a click listener that picks a screen from banner.event.
 * classificationAll opens MainActivity with a flag, searchPro posts a product-detail request
 * carrying the url, ownBusiness opens a shop whose id is parsed from the url, and point, group and
 * seckill open their own activities. Any other event value makes the click do nothing.
 */
package com.cydefen.phoenix.common.adapter

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.modules.group.GroupActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.mall.integral.IntegralMallActivity
import com.cydefen.phoenix.modules.seckill.SecKillActivity
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.utils.ActivityUtils

class BannerLooperAdapter : ILoopViewPagerAdapter<Banner> {

    constructor(viewPager: ViewPager) : super(viewPager)

    constructor(viewPager: ViewPager, indicator: LinearLayout) : super(viewPager, indicator)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The listener is set again each time the view is bound, so a reused view always acts on
        // the position it now shows.
        view.setOnClickListener {
            val banner = getItem(position)
            when (banner.event) {
                "classificationAll" -> {
                    //分类
                    ActivityUtils.startActivity(it.context, MainActivity::class.java,Intent().putExtra("isToClassifyPage",true))
                }
                "searchPro" -> {
                    //搜索
                    EventBusHelper.openProductDetail(banner.url)
                }
                "ownBusiness" -> {
                    //自营商户
                    try {
                        // A url of "42" gives bid 42; a non-numeric url throws
                        // NumberFormatException, and the catch shows a toast instead of opening
                        // the shop.
                        val bid = banner.url.toInt()
                        ActivityUtils.startActivity(it.context, ShopActivity::class.java,Intent().putExtra("bid",bid))
                    } catch (e: Exception) {
                        ToastUtils.showToast(AppHolder.getAppComponent().getContext(), "bid获取出错，联系后台")
                    }
                }
                "point" -> {
                    //积分
                    ActivityUtils.startActivity(it.context, IntegralMallActivity::class.java)
                }
                "group" -> {
                    ActivityUtils.startActivity(it.context, GroupActivity::class.java)
                }
                "seckill" -> {
                    ActivityUtils.startActivity(it.context, SecKillActivity::class.java)
                }
            }
        }
        return view
    }

    override fun getBannerUrl(banner: Banner): String {
        return banner.icon
    }

}
