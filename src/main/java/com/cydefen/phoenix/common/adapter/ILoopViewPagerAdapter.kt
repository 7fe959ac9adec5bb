/*
 * Base for looping banner pagers: it keeps the item list, installs itself as the ViewPager's
 * adapter when constructed, loads each item's image with Glide, and keeps one indicator dot per
 * item with only the current page's dot selected. setBanner replaces the items and rebuilds the
 * dots, and onPageItemSelected moves the selection. Context and indicator are held weakly, so dots
 * are only built while both can still be reached.
 */
package com.cydefen.phoenix.common.adapter

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.cydefen.basecore.custom.view.viewpager.BaseLoopPagerAdapter
import com.cydefen.phoenix.R
import com.bumptech.glide.Glide
import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class ILoopViewPagerAdapter<T> : BaseLoopPagerAdapter {

    private var currentIndex: Int = 0
    private val banners = mutableListOf<T>()
    private val contextRef: Reference<Context>
    private val dots = mutableListOf<ImageView>()
    private var indicatorRef: WeakReference<LinearLayout>? = null

    constructor(viewPager: ViewPager) : super(viewPager) {
        contextRef = WeakReference(viewPager.context)
        viewPager.adapter = this
    }

    constructor(viewPager: ViewPager, indicator: LinearLayout) : this(viewPager) {
        indicatorRef = WeakReference(indicator)
    }

    fun setBanner(list: List<T>?) {
        // A null or empty list is ignored, so the banners already shown stay in place.
        if (list.isNullOrEmpty()) return
        banners.clear()
        currentIndex = 0
        banners.addAll(list)
        dots.clear()
        val context = contextRef.get()
        val indicator = indicatorRef?.get()
        if (indicator != null && context != null) {
            indicator.removeAllViews()
            for (i in 0 until banners.size) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.home_indicator_selector)
                // Only the first dot starts selected, matching currentIndex being reset to 0.
                imageView.isSelected = i == 0
                val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayoutParams.setMargins(8, 8, 8, 8)
                imageView.layoutParams = linearLayoutParams
                dots.add(imageView)
                indicator.addView(imageView)
            }

        }

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): T {
        return banners[position]
    }

    abstract fun getBannerUrl(banner: T): String

    override fun getPagerCount(): Int {
        return banners.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled view is reused as it is and taken to be an ImageView; only a newly created
        // one gets FIT_XY scaling.
        if (view == null) {
            view = ImageView(parent.context)
            view.setScaleType(ImageView.ScaleType.FIT_XY)
        }
        val banner = banners[position]
        val url = getBannerUrl(banner)
        Glide.with(parent.context).load(url).into(view as ImageView)
        return view
    }

    override fun onPageItemSelected(position: Int) {
        indicatorRef?.let {
            // Deselects the previous dot before selecting the new one, so moving from page 0 to
            // page 2 leaves only dot 2 selected.
            dots[currentIndex].isSelected = false
            dots[position].isSelected = true
            currentIndex = position
        }

    }
}
