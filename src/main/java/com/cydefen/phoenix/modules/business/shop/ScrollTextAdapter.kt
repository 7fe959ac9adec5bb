/*
 * Provides a single-item vlayout block holding a ScrollTextView that scrolls the titles of a list
 * of Message items. The one view created is kept in a field, and the data setter, startScroll and
 * stopScroll act on it. Before onCreateViewHolder has run, those three do nothing to a view.
 * Tapping the view opens the notifications list with type 2. Tapping a scrolled title opens the
 * detail screen for the message at that index.
 */
package com.cydefen.phoenix.modules.business.shop

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.ScrollTextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.LayoutBusinessNoticeBinding
import com.cydefen.phoenix.modules.notification.NotificationsActivity
import com.cydefen.phoenix.modules.notification.detail.NotificationDetailActivity
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

class ScrollTextAdapter @Inject constructor(
) : DelegateAdapter.Adapter<DataBindingViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        // SingleLayoutHelper lays out the one item, with 10dp converted to pixels as left and
        // right margins.
        val layoutHelper = SingleLayoutHelper()
        layoutHelper.setMarginLeft(DensityUtils.dp2px(10f))
        layoutHelper.setMarginRight(DensityUtils.dp2px(10f))
        return layoutHelper
    }

    /**
     * Holds the view of the most recently created holder, and each later onCreateViewHolder
     * replaces it.
     */
    private var scrollTextView: ScrollTextView? = null

    var data: List<Message>? = null
        set(value) {
            field = value
            // Titles reach the current view through this setter; a holder created later gets
            // them in onCreateViewHolder.
            scrollTextView?.setString(value?.map { it.title })
        }

    fun startScroll() {
        scrollTextView?.startScroll()
    }

    fun stopScroll() {
        scrollTextView?.stopScroll()
    }

    override fun getItemCount(): Int {
        // Always one item, even while data is null or empty; the view then gets a null or empty
        // title list.
        return 1
    }

    /**
     * Nothing to bind here. Titles and listeners are set at creation and by the data setter.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = LayoutBusinessNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        scrollTextView = binding.scrollTextView
        scrollTextView?.setString(data?.map { it.title })
        scrollTextView?.setOnClickListener {
            ActivityUtils.startActivity(it.context, NotificationsActivity::class.java, Intent().putExtra("type", 2))
        }
        scrollTextView?.setItemClickListener(object : ScrollTextView.OnItemClickListener {
            override fun onItemClick(index: Int) {
                // The message is looked up in the data current at click time, so the index follows
                // the latest list given to the setter. With null data the click does nothing.
                data?.let {
                    val message = it[index]
                    // Starts the detail screen from the parent's context, passing the message's
                    // title, content and createtime as extras.
                    ActivityUtils.startActivity(parent.context, NotificationDetailActivity::class.java, Intent()
                            .putExtra("title", message.title)
                            .putExtra("content", message.content)
                            .putExtra("time", message.createtime))
                }
            }
        })
        return DataBindingViewHolder(binding)
    }

}
