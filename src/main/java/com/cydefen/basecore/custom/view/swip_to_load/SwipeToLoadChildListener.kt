/*
 * Turns an app bar offset and the bar's total scroll range into one of three states, and keeps the
 * implementer's refresh and load-more switches in step with that state. Only a change of state
 * goes on to onStateChanged, which stores it and calls initAppBar.
 */
package com.cydefen.basecore.custom.view.swip_to_load

import android.support.design.widget.AppBarLayout

/**
 * A list below a collapsing app bar: pull-to-refresh only while the bar is expanded (state 0),
 * load-more only while it is collapsed (state 1); state 2 is in between.
 */
interface SwipeToLoadChildListener {
    /**
     * Last state seen; its starting value comes from the implementer, which decides whether the
     * first offset counts as a change.
     */
    var currentAppBarState: Int

    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, scrollRange: Int) {
        val state = when {
            // Offsets are zero or negative: with range 300, offset -300 gives 1 and offset -120
            // gives 2.
            verticalOffset == 0 -> 0
            -verticalOffset >= scrollRange -> 1
            else -> 2
        }
        if (state != currentAppBarState) onStateChanged(appBarLayout, state, verticalOffset)
    }

    fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int) {
        currentAppBarState = state
        initAppBar()
    }

    /**
     * Applies currentAppBarState to the refresh and load-more switches, unless one is running.
     */
    fun initAppBar() {
        if (!isRefreshing()) {
            if (currentAppBarState == 0) enableRefresh() else disableRefresh()
        }
        // A switch that is running keeps its setting until the next state change calls initAppBar
        // again.
        if (!isLoadMore()) {
            if (currentAppBarState == 1) enableLoadMore() else disableLoadMore()
        }
    }

    fun disableLoadMore()
    fun enableLoadMore()
    fun isLoadMore(): Boolean
    fun enableRefresh()
    fun disableRefresh()
    fun isRefreshing(): Boolean
}
