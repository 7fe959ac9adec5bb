/*
 * Converts dp or sp to pixels, rounding half up: 10 dp at density 2.75 → 27.5 + 0.5 → 28.
 */
package com.cydefen.phoenix.utils

import android.content.res.Resources

object DensityUtils {

    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
