/*
 * Backs a RecyclerView image list where position 0 is a choose-image entry and later positions
 * show the items shifted by one. getItemCount adds one for the entry, and getItemViewType gives
 * type 2 at position 0 and type 1 elsewhere. onBindViewHolder maps position p to items[p-1]. The
 * entry view's layout size is recorded when it is first inflated. add and deleteImage then call
 * toggleChooseViewVisible, which collapses the entry to 0×0 and GONE once the item count reaches
 * maxCount, and restores the recorded size otherwise.
 */
package com.cydefen.phoenix.customview.recyclerview

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.utils.ScreenUtils

/**
 * 图片列表适配器，第 0 项为选择图片的入口，数量达到上限时隐藏该入口
 */

abstract class ImageAdapter<T, B : ViewDataBinding> : BaseRecyclerViewAdapter<T>() {

    abstract val layoutId: Int

    abstract val maxCount: Int

    abstract val column: Int

    abstract val padding: Int

    abstract val itemHeight: Int

    abstract val bindViewHolder: (DataBindingViewHolder, Int, T) -> Unit

    /**
     * Screen width minus padding, split over column with integer division. For example, 1080 px,
     * padding 40 and 3 columns give 1040 / 3 = 346 px per item.
     */
    private val itemWidth: Int by lazy {
        (ScreenUtils.getScreenSize(AppHolder.getInstance().context)[0] - padding) / column
    }

    private var imageChooseAction: (() -> Unit)? = null

    fun setImageChooseAction(action: () -> Unit) {
        imageChooseAction = action
    }

    private var inflater: LayoutInflater? = null

    private var chooseImageView: View? = null

    private var chooseImageViewWidth: Int? = null

    private var chooseImageViewHeight: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        if (viewType == 1) {
            val binding = DataBindingUtil.bind<B>(inflater!!.inflate(layoutId, parent, false))!!
            return DataBindingViewHolder(binding)

        } else {
            chooseImageView = inflater!!.inflate(layoutId, parent, false)
            val lp = chooseImageView?.layoutParams
            // Only the first entry view's size is kept. Later restores reuse that size even after
            // the layout params were set to 0.
            if (chooseImageViewWidth == null) {
                chooseImageViewWidth = lp?.width
                chooseImageViewHeight = lp?.height
            }
            val binding = DataBindingUtil.bind<B>(chooseImageView!!)!!
            return DataBindingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (items.size > 0 && position != 0) {
            bindViewHolder.invoke(holder,position,items[position-1])
        }
        if (position == 0) {
            holder.getView().setOnClickListener({ imageChooseAction?.invoke() })
        }
    }

    protected fun toggleChooseViewVisible() {
        val lp = chooseImageView?.layoutParams
        if (items.size == maxCount) {
            lp?.width = 0
            lp?.height = 0
            chooseImageView?.visibility = (View.GONE)
        } else {
            // Requires the entry to have been inflated first, since the saved size is only set in
            // onCreateViewHolder.
            lp?.width = chooseImageViewWidth!!
            lp?.height = chooseImageViewHeight!!
            chooseImageView?.visibility = (View.VISIBLE)
        }
    }

    fun deleteImage(position: Int) {
        // The position is an adapter position, so the item index is position - 1. The range
        // notification rebinds the following rows, whose item index has shifted.
        items.removeAt(position - 1)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount - position)
        toggleChooseViewVisible()
    }

    override fun add(t: T?) {
        super.add(t)
        toggleChooseViewVisible()
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position != 0) 1 else 2
    }

    protected fun setImageSize(imageView: ImageView) {
        imageView.layoutParams.width = itemWidth
        imageView.layoutParams.height = itemHeight
    }
}
