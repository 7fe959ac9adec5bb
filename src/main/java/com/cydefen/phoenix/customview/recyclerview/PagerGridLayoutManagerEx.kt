/*
 * Measures a paged grid RecyclerView from one sample child. onMeasure asks measureScrapChild to
 * measure the view for position 0 under unspecified specs. It then multiplies that cell size, with
 * margins and divider included, by columns and rows and adds the padding. A dimension whose spec
 * is EXACTLY keeps the given size instead. With no items, or if fetching or measuring the child
 * throws, the cell size stays 0×0, so each non-exact dimension shrinks to its padding alone.
 */
package com.cydefen.phoenix.customview.recyclerview

import android.support.annotation.IntRange
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.gcssloop.widget.PagerGridLayoutManager

/**
 * 分页网格布局管理器，按第一个子项的尺寸测量自身大小
 */
class PagerGridLayoutManagerEx(
        @IntRange(from = 1, to = 100) val rows: Int,
        @IntRange(from = 1, to = 100) val columns: Int,
        @PagerGridLayoutManager.OrientationType val orientation: Int,
        val dividerSize:Int = 0
                                  )
    : PagerGridLayoutManager(rows, columns, orientation) {

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)

        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)

        val childrenSize = intArrayOf(0, 0)
        measureScrapChild(recycler, 0,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                childrenSize)


        // For example, a 100×80 cell with 2 rows, 4 columns and 10 px padding on each side gives
        // 420 wide and 180 high when neither spec is exact.
        val heightTotal = childrenSize[1] * rows + paddingTop + paddingBottom
        val widthTotal = childrenSize[0] * columns + paddingStart + paddingEnd

        val width = if (widthMode == View.MeasureSpec.EXACTLY) widthSize else widthTotal
        val height = if (heightMode == View.MeasureSpec.EXACTLY) heightSize else heightTotal

        setMeasuredDimension(width, height)
    }

    private fun measureScrapChild(recycler: RecyclerView.Recycler, position: Int, widthSpec: Int, heightSpec: Int, measuredDimension: IntArray) {
        if (position < itemCount) {
            try {
                // The view is fetched for position 0 whatever position is passed. It is handed
                // back through recycleView once it has been measured.
                val view = recycler.getViewForPosition(0)
                if (view != null) {
                    val params = view.layoutParams as RecyclerView.LayoutParams

                    val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            paddingLeft + paddingRight,
                            params.width)
                    val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            paddingTop + paddingBottom,
                            params.height)
                    view.measure(childWidthSpec, childHeightSpec)

                    // Margins are folded in so that each cell's full footprint, not just the view,
                    // is multiplied out.
                    measuredDimension[0] = view.measuredWidth + params.leftMargin + params.rightMargin
                    measuredDimension[1] = view.measuredHeight + params.bottomMargin + params.topMargin
                    // VERTICAL adds the divider to the width, any other orientation adds it
                    // to the height.
                    if (orientation == PagerGridLayoutManager.VERTICAL)
                        measuredDimension[0] += dividerSize
                    else
                        measuredDimension[1] += dividerSize
                    // Returns the sample view to the recycler so it can be reused when the real
                    // layout pass runs.
                    recycler.recycleView(view)
                }
            } catch (e: Exception) {
                // 测量失败时忽略，保留已有尺寸
            }

        }
    }
}
