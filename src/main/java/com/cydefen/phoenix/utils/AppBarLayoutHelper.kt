package com.cydefen.phoenix.utils

import android.support.design.widget.AppBarLayout

/**
 * For a list under a collapsing AppBarLayout: pulling to refresh works only while the bar is
 * expanded (state 0), loading more only once it is collapsed (state 1); in between (2), neither.
 */
interface AppBarLayoutHelper {
    var currentAppBarState: Int

    fun enableRefresh()

    fun disableRefresh()

    fun isRefreshing(): Boolean

    fun enableLoadMore()

    fun disableLoadMore()

    fun isLoadMore(): Boolean

    fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, totalScrollRange: Int) {
        currentAppBarState = when {
            verticalOffset == 0 -> 0
            -verticalOffset >= totalScrollRange -> 1
            else -> 2
        }
        initAppBar()
    }

    fun initAppBar() {
        if (!isRefreshing()) {
            if (currentAppBarState == 0) enableRefresh() else disableRefresh()
        }
        if (currentAppBarState == 1) enableLoadMore() else disableLoadMore()
    }
}
