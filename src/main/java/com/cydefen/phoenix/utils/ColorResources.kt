/*
 * Resolves color resources through the context AppHolder holds, anew on every call.
 */
package com.cydefen.phoenix.utils

import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.R

object ColorResources {

    @ColorInt
    fun getDividerColor(): Int = color(R.color.utils_divider)

    /** Plain words in a line of mixed colours. */
    @ColorInt
    fun labelColor(): Int = color(R.color.utils_label)

    /** The figures and words picked out in the theme colour. */
    @ColorInt
    fun numberColor(): Int = color(R.color.colorPrimary)

    /**
     * ContextCompat covers API levels where Resources.getColor takes no theme.
     */
    private fun color(@ColorRes id: Int) = ContextCompat.getColor(AppHolder.getInstance().context, id)
}
