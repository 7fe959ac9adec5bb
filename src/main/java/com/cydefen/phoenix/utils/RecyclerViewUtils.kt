/*
 * Sets up a RecyclerViewWithEmptyView as a list or a grid: dividers and dp padding go on its inner
 * RecyclerView, then the background, then the adapter.
 */
package com.cydefen.phoenix.utils

import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView

object RecyclerViewUtils {

    /** A list: [divider] between rows, [paddingTop] dp above the first row, [bgColor] behind it. */
    fun setupRecyclerView(rv: RecyclerViewWithEmptyView, adapter: RecyclerView.Adapter<*>,
                          @DrawableRes divider: Int? = null, paddingTop: Float? = null,
                          @ColorInt bgColor: Int? = null) {
        // Each call adds another decoration, so setting up the same view twice draws dividers
        // twice.
        divider?.let { addDivider(rv, it, DividerItemDecoration.VERTICAL) }
        // Only the top edge is padded, e.g. 8f at density 3 → 24 px.
        paddingTop?.let { setPadding(rv, arrayOf(0f, it, 0f, 0f)) }
        bgColor?.let { rv.setBackgroundColor(it) }
        rv.setAdapter(adapter)
    }

    /** A grid of [spanCount] columns; [padding] is left, top, right, bottom in dp. */
    fun setupRecyclerView(rv: RecyclerViewWithEmptyView, adapter: RecyclerView.Adapter<*>, spanCount: Int,
                          @DrawableRes divider: Int?, padding: Array<Float>, @ColorInt bgColor: Int) {
        // The grid layout manager replaces whatever the view held.
        rv.setLayoutManager(GridLayoutManager(rv.context, spanCount))
        divider?.let {
            // Both orientations are added so lines run between rows and between columns.
            addDivider(rv, it, DividerItemDecoration.VERTICAL)
            addDivider(rv, it, DividerItemDecoration.HORIZONTAL)
        }
        setPadding(rv, padding)
        rv.setBackgroundColor(bgColor)
        rv.setAdapter(adapter)
    }

    private fun addDivider(rv: RecyclerViewWithEmptyView, @DrawableRes divider: Int, orientation: Int) {
        val decoration = DividerItemDecoration(rv.context, orientation)
        // If the drawable can't be loaded, the decoration keeps its default, the theme's
        // listDivider.
        ContextCompat.getDrawable(rv.context, divider)?.let { decoration.setDrawable(it) }
        rv.recyclerView.addItemDecoration(decoration)
    }

    private fun setPadding(rv: RecyclerViewWithEmptyView, padding: Array<Float>) {
        // Reads four entries, so a shorter array throws ArrayIndexOutOfBoundsException.
        rv.recyclerView.setPadding(DensityUtils.dp2px(padding[0]), DensityUtils.dp2px(padding[1]),
                DensityUtils.dp2px(padding[2]), DensityUtils.dp2px(padding[3]))
        // Lets rows scroll through the padded area instead of being cut at its edge.
        rv.recyclerView.clipToPadding = false
    }
}
