/*
 * Single-row vlayout section that shows the titles of a Message list in a ScrollTextView. The
 * adapter keeps the view made for its one holder. That lets later data assignments reach the view.
 * It also lets the host's startScroll and stopScroll calls reach it. Until a holder exists, those
 * calls do nothing. Tapping the view outside an item opens the notifications list. Tapping an item
 * opens that message's detail screen.
 */
package com.cydefen.phoenix.modules.main.home

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.ScrollTextView
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.LayoutHomeNoticeBinding
import com.cydefen.phoenix.modules.notification.detail.NotificationDetailActivity
import com.cydefen.phoenix.pojo.Message
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import javax.inject.Inject

class ScrollTextAdapter @Inject constructor()
    : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    var data: List<Message>? = null
        set(value) {
            field = value
            // Has no effect until a holder has been created, which then takes the data set so far.
            scrollTextView?.setString(value?.map {
                it.title
            })
        }

    /**
     * Set in createBindingViewHolder. A newly created holder replaces this reference, so only the
     * latest view receives updates.
     */
    private var scrollTextView: ScrollTextView? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as DataBindingViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent, viewType)
    }

    /**
     * The 10dp margins above and below are converted to pixels.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper().apply {
            setMarginTop(DensityUtils.dp2px(10f))
            setMarginBottom(DensityUtils.dp2px(10f))
        }
    }

    override fun getItemCount(): Int {
        // There is exactly one row, whatever the size of data.
        return 1
    }

    fun createBindingViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutHomeNoticeBinding.inflate(layoutInflater, parent, false)
        this.scrollTextView = binding.scrollTextView
        scrollTextView?.setString(data?.map { it.title })
        scrollTextView?.setOnClickListener(NotificationsOpener)
        scrollTextView?.setItemClickListener(object : ScrollTextView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The message is looked up in the list current at click time, so a list assigned
                // after creation is the one read. With null data, nothing opens.
                data?.let {
                    val message = it[position]
                    // Title, content and creation time are passed to the detail screen as intent
                    // extras under these keys.
                    val intent = Intent()
                            .putExtra("title", message.title)
                            .putExtra("content",message.content)
                            .putExtra("time",message.createtime)

                    ActivityUtils.startActivity(parent.context, NotificationDetailActivity::class.java, intent)
                }
            }
        })
        return DataBindingViewHolder(binding)
    }

    /**
     * Nothing is bound per position. Content reaches the view through the data setter and the
     * creation step.
     */
    fun bindViewHolder(holder: DataBindingViewHolder, position: Int) {

    }


    fun startScroll() {
        scrollTextView?.startScroll()
    }

    fun stopScroll() {
        scrollTextView?.stopScroll()
    }

}
