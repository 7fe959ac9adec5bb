package com.cydefen.phoenix.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object TextGradientUtils {

    /** Paints [view]'s text from [startColor] to [endColor], left to right or top to bottom. */
    fun applyGradient(view: TextView, startColor: String, endColor: String, horizontal: Boolean) {
        val width = if (horizontal) view.paint.measureText(view.text.toString()) else 0f
        val height = if (horizontal) 0f else view.textSize
        view.paint.shader = LinearGradient(0f, 0f, width, height, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP)
        view.invalidate()
    }
}
