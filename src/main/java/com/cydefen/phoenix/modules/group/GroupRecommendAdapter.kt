/*
 * Builds a group page whose only counted row is a header holding a banner pager, a horizontal
 * today list and a two-column popular grid. The header's nested lists are filled from groupHome
 * and from this adapter's items, while appendItems grows the popular grid directly. groupHome
 * should be set before the header is bound, and startBanner and stopBanner only act once the
 * header view holder has been created.
 */
package com.cydefen.phoenix.modules.group

import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.databinding.ItemGroupRecommendBinding
import com.cydefen.phoenix.databinding.LayoutGroupHeaderBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.GroupHome
import com.cydefen.phoenix.pojo.GroupProduct
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class GroupRecommendAdapter @Inject constructor(
        private val todayAdapter: Lazy<GroupAdapter>,
        private val popularAdapter: Lazy<GroupPopularAdapter>,
        private val provider: Provider<GroupViewModel>
) : BaseRecyclerViewAdapter<GroupProduct>() {

    var inflater: LayoutInflater? = null
    /**
     * Supplies the today list and the banner when the header is bound; if it is still null, both
     * receive null.
     */
    var groupHome: GroupHome? = null
    /**
     * Created along with the header view holder; until then it stays null and the banner calls do
     * nothing.
     */
    var bannerAdapter: ILoopViewPagerAdapter<Banner>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }

        val binding : ViewDataBinding
        if (viewType == 2){
            binding = ItemGroupRecommendBinding.inflate(inflater!!, parent, false)
        }else{
            binding = LayoutGroupHeaderBinding.inflate(inflater!!, parent, false)
            bannerAdapter = BannerLooperAdapter(binding.viewPager)
            // The banner adapter also listens to page changes of the pager it wraps.
            binding.viewPager.addOnPageChangeListener(bannerAdapter!!)
        }
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == 0) {
            val binding = holder.binding as LayoutGroupHeaderBinding
            initTodayRv(binding)
            initBanner()
        } else {
            val binding = holder.binding as ItemGroupRecommendBinding
            val vm = provider.get()
            // Product rows sit one position after the header, so position 1 maps to items[0].
            vm.setProduct(items[position - 1])
            binding.viewModel = vm
            binding.root.setOnClickListener {
                EventBusHelper.openProductDetail(items[position - 1].proCode)
            }
        }
    }

    private fun initTodayRv(binding: LayoutGroupHeaderBinding) {
        val todayAdapter = todayAdapter.get()
        todayAdapter.setItems(groupHome?.today)
        with(binding.recyclerView) {
            adapter = todayAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        val popularAdapter = popularAdapter.get()
        // The popular grid takes this adapter's items rather than a list from groupHome.
        popularAdapter.items = items
        with(binding.recyclerView2) {
            adapter = popularAdapter
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }
    }

    private fun initBanner() {
        bannerAdapter?.setBanner(groupHome?.banner)
    }

    /**
     * Both return null when no banner adapter exists yet.
     */
    fun startBanner() = bannerAdapter?.startLoop()

    fun stopBanner() = bannerAdapter?.stopLoop()

    override fun getItemViewType(position: Int): Int {
        // Type 1 selects the header layout in onCreateViewHolder, and every other position gets
        // type 2.
        return if (position == 0) 1 else 2
    }

    // Only the header is bound here; the products are shown by the nested adapters.
    override fun getItemCount(): Int {
        return 1
    }

    override fun appendItems(data: List<GroupProduct>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // The insert starts at the popular list's current size. With 4 items and 3 new ones,
        // positions 4 to 6 are notified on the popular adapter.
        val popularAdapter = popularAdapter.get()
        val position = popularAdapter.items.size
        popularAdapter.items.addAll(data)
        // This adapter itself is not notified, since its count is fixed at one header row.
        popularAdapter.notifyItemRangeInserted(position, data.size)
    }

}
