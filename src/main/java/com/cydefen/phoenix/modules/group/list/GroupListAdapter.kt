/*
 * Shows a list of group members, binding each row to a view model from the injected provider and
 * to a live countdown until the member's overTime. Countdowns are kept in a map keyed by the row's
 * countdown TextView, so rebinding a recycled row cancels the old countdown before a new one
 * starts. Tapping a row's group button passes that member's groupCode to groupPurchaseCallback,
 * and destroy cancels every countdown still in the map.
 */
package com.cydefen.phoenix.modules.group.list

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemGroupListBinding
import com.cydefen.phoenix.pojo.GroupMember
import com.cydefen.phoenix.utils.CountDownHelper

import java.lang.ref.WeakReference
import java.text.NumberFormat

import javax.inject.Inject
import javax.inject.Provider

class GroupListAdapter @Inject constructor(
    context: Context,
    val provider: Provider<GroupListViewModel>
) : BaseRecyclerViewAdapter<GroupMember>() {

    private val inflater = LayoutInflater.from(context) //用于解析layout
    /**
     * Keyed by the row's countdown view, so a recycled row has at most one live countdown from
     * this adapter.
     */
    private val timers = HashMap<TextView, CountDownTimer>()
    private val numberFormat = NumberFormat.getNumberInstance()

    /**
     * Set by the host; while it is null, taps on the group button do nothing.
     */
    var groupPurchaseCallback: ((String) -> Unit)? = null

    init {
        numberFormat.maximumIntegerDigits = 2
        numberFormat.minimumIntegerDigits = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemGroupListBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemGroupListBinding
        val groupMember = items[position]
        // A view model is requested on every bind and given this row's member.
        val viewModel = provider.get()
        viewModel.setGroupMember(groupMember)
        binding.viewModel = viewModel

        // Cancel the countdown previously bound to this row
        val timer = timers.get(binding.tvCountDown)
        if (timer != null) {
            timer.cancel()
        }
        // Remaining milliseconds until overTime; for example, an overTime 90,000 ms after now
        // starts a 90,000 ms countdown.
        val time = groupMember.overTime - System.currentTimeMillis()
        timers.put(binding.tvCountDown,
            CountDownHelper.start(time, CountDownListener(binding.tvCountDown))
        )

        // The listener captures this bind's groupMember, and replacing it on each bind keeps a
        // recycled row from reporting the previous member's code.
        binding.btnGroup.setOnClickListener {
            groupPurchaseCallback?.invoke(groupMember.groupCode)
        }
    }

    /**
     * Stops every countdown still in the map, so no further text updates arrive.
     */
    fun destroy() {
        for (timer in timers.values) {
            timer.cancel()
        }
    }

    class CountDownListener(textView: TextView) : CountDownHelper.CountDownCallback {

        /**
         * Held weakly, so a running countdown does not keep the row's view alive.
         */
        private val textViewRef = WeakReference<TextView>(textView)
        private val numberFormat = NumberFormat.getNumberInstance()

        /**
         * Forces exactly two integer digits, so 5 is shown as "05" in the remaining-time text.
         */
        init {
            numberFormat.maximumIntegerDigits = 2
            numberFormat.minimumIntegerDigits = 2
        }

        override fun onTick(hour: Int, minute: Int, second: Int) {
            val textView = textViewRef.get()
            if (textView != null) {
                textView.text = "剩余 %s:%s:%s".format(
                    numberFormat.format(hour),
                    numberFormat.format(minute),
                    numberFormat.format(second)
                )
            }
        }

        override fun onFinish() {
            val textView = textViewRef.get()
            if (textView != null) {
                textView.text = "剩余 00:00:00"
            }
        }
    }
}
