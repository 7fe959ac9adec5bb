/*
 * Opens a platform date picker limited to a start and end date, and passes the chosen day back as
 * formatted text. Both bounds are parsed with the full date-and-time pattern, while the opening
 * date needs only its day part.
 */
package com.cydefen.phoenix.customview

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

    /** Opens on [time] ("yyyy-MM-dd", a time after it is ignored) and hands the picked day on as "yyyy-MM-dd 00:00". */
    fun show(time: String) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val day = Calendar.getInstance().apply { this.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time) }
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            listener.onDateSelected(format.format(Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0) }.time))
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).apply {
            // A start or end string without the HH:mm part throws ParseException here.
            datePicker.minDate = format.parse(start).time
            datePicker.maxDate = format.parse(end).time
        }.show()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(data: String)
    }
}
