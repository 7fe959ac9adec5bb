/*
 * Reports the current display size in pixels; width and height swap when the device rotates.
 */
package com.cydefen.phoenix.utils

import android.content.Context

object ScreenUtils {

    /** Width and height of the screen in pixels. */
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
