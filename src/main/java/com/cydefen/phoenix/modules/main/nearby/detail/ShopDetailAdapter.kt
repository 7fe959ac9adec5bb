/*
 * Shows one shop as a header row (photo banner, shop fields and a clickable address) followed by
 * its comments. Position 0 is always the header, and comment n sits at position n + 1. The shop
 * and the click callbacks are stored here and read when the header is created or bound. The
 * banner's loop must be started and stopped by the host through onResume and onStop.
 */
package com.cydefen.phoenix.modules.main.nearby.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.databinding.ItemShopCommentBinding
import com.cydefen.phoenix.databinding.LayoutShopDetailHeaderBinding
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.pojo.Shop
import javax.inject.Inject

/** The shop's header (photos, name, address) above its comments. */
class ShopDetailAdapter @Inject constructor() : BaseRecyclerViewAdapter<Comment>() {
    private var shop: Shop? = null
    /**
     * Read at click time, so setting it after the header exists still takes effect.
     */
    private var mapClick: (() -> Unit)? = null
    private var imageClick: ((String?) -> Unit)? = null
    /**
     * The loop adapter of the most recently created header; null until a header view holder
     * exists.
     */
    private var banner: ILoopViewPagerAdapter<String>? = null

    fun setOnMapClick(listener: () -> Unit) {
        mapClick = listener
    }

    fun setOnImageClick(listener: (String?) -> Unit) {
        imageClick = listener
    }

    fun getShop() = shop

    fun setShop(shop: Shop?) {
        this.shop = shop
        // Redraws only the header; the comment rows are left as they are.
        notifyItemChanged(0)
    }

    /**
     * Does nothing before the header is created, because banner is still null.
     */
    fun onResume() = banner?.startLoop()

    fun onStop() = banner?.stopLoop()

    /**
     * One extra row for the header, so a shop with no comments still shows one row.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 1 is a comment row; anything else builds the header and its banner.
        if (viewType == 1) return DataBindingViewHolder(ItemShopCommentBinding.inflate(inflater, parent, false))
        val binding = LayoutShopDetailHeaderBinding.inflate(inflater, parent, false)
        // A new header holder replaces banner, so onResume and onStop control only the latest one.
        banner = object : ILoopViewPagerAdapter<String>(binding.vpBanner) {
            override fun getBannerUrl(banner: String) = banner

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    super.getView(position, convertView, parent).apply { setOnClickListener { imageClick?.invoke(getItem(position)) } }
        }
        binding.tvAddress.setOnClickListener { mapClick?.invoke() }
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.binding
        // Comment rows are shifted by one past the header, so position 1 shows items[0].
        if (binding is LayoutShopDetailHeaderBinding) {
            binding.shop = shop
            // A shopUrl of a.jpg,b.jpg gives two banner pages; a null shop or shopUrl passes null.
            banner?.setBanner(shop?.shopUrl?.split(","))
        } else {
            (binding as ItemShopCommentBinding).setComment(items[position - 1])
        }
    }
}
