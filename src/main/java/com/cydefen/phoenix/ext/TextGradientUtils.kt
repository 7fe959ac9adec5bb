/*
 * Paints TextView text with a two-color linear gradient by setting a shader on the view's paint.
 */
package com.cydefen.phoenix.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object TextGradientUtils {

    /** Shows the phone number in the app's orange-to-red gradient. */
    fun applyGradient(view: TextView, phone: String?) {
        // Set first so the width below is measured on this number.
        view.text = phone
        applyGradient(view, "#FB913A", "#FA1B51", true)
    }

    fun applyGradient(view: TextView, startColor: String, endColor: String, horizontal: Boolean) {
        // Measured on the current text. Text set later keeps this span, and CLAMP fills the part
        // past it with the end color.
        val length = if (horizontal) view.paint.measureText(view.text.toString()) else view.textSize
        view.paint.shader = LinearGradient(0f, 0f, if (horizontal) length else 0f, if (horizontal) 0f else length,
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP)
        view.invalidate()
    }
}
