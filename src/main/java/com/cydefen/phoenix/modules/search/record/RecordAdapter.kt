/*
 * Shows hot keywords as wrap-content tags built in code, with no layout file. setData replaces the
 * whole list and redraws, and a tapped tag passes its keyword to the listener given to
 * setOnKeywordClick.
 */
package com.cydefen.phoenix.modules.search.record

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.pojo.HotSearch
import javax.inject.Inject

/** The hot keywords, each a tag that searches for itself. */
class RecordAdapter @Inject constructor() : RecyclerView.Adapter<RecordAdapter.Holder>() {
    private var data: List<HotSearch> = emptyList()
    private var onKeywordClick: ((String) -> Unit)? = null

    /**
     * A null list clears all tags.
     */
    fun setData(list: List<HotSearch>?) {
        data = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnKeywordClick(click: (String) -> Unit) {
        onKeywordClick = click
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        // space is 6 dp in pixels. At density 2 that is 12 px, which gives 24 px side padding, 12
        // px vertical padding and a 24 px right margin.
        val space = DensityUtils.dp2px(parent.context, 6f)
        view.setPadding(space * 2, space, space * 2, space)
        view.setBackgroundResource(R.drawable.search_keyword_bg)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(0, space, space * 2, space) }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val keyword = data[position].keyword ?: ""
        (holder.itemView as TextView).text = keyword
        // The keyword is captured at bind time, and a null keyword is both shown and sent as an
        // empty string.
        holder.itemView.setOnClickListener { onKeywordClick?.invoke(keyword) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
