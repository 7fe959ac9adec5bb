package com.cydefen.phoenix.customview

import android.content.Context

/** A date picker between start and end ("yyyy-MM-dd HH:mm") that hands the picked date to the listener. */
class CustomDatePicker(private val context: Context?, private val listener: OnDateSelectedListener,
                       private val start: String, private val end: String) {
    private var showTime = true
    private var loop = true

    fun setShowTime(showTime: Boolean) {
        this.showTime = showTime
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    interface OnDateSelectedListener {
        fun onDateSelected(data: String)
    }
}
