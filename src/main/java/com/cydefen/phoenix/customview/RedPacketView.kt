/*
 * An image view that forwards its clicks to a replaceable callback. The listener is installed
 * once, at construction, so while the callback is null a click does nothing.
 */
package com.cydefen.phoenix.customview

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

class RedPacketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    var clickCallback: (() -> Unit)? = null

    init {
        setOnClickListener { clickCallback?.invoke() }
    }
}
