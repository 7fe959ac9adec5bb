/*
 * Wraps a CountDownTimer that reports the time left as hours, minutes and seconds, and returns it
 * already started so the caller can cancel it; callbacks come through a Handler on the creating
 * thread.
 */
package com.cydefen.phoenix.utils

import android.os.CountDownTimer

object CountDownHelper {

    /** Starts a timer for [millis] that reports the time left every second as hours, minutes and seconds. */
    fun start(millis: Long, callback: CountDownCallback): CountDownTimer = object : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            // E.g. 3,725,400 ms → 3725 s → 1 h, 2 min, 5 s; hours aren't capped at 24, and the
            // part of a second left is dropped.
            callback.onTick((seconds / 3600).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt())
        }

        override fun onFinish() {
            callback.onFinish()
        }
    }.start()

    interface CountDownCallback {
        fun onTick(hour: Int, minute: Int, second: Int)

        fun onFinish()
    }
}
