/*
 * Draws an optional overlay bitmap on top of the normal image. The bitmap resource and the initial
 * show flag come from XML attributes read once in init. onDraw paints the overlay after the image
 * only while isShow is true, at the bitmap's own pixel size in the top-left corner.
 */
package com.cydefen.phoenix.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ImageView
import com.cydefen.phoenix.R

class LabelImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int= 0): ImageView(context, attrs, defStyleAttr) {

    private val rect = Rect()
    /**
     * Null when no resource was given, which makes onDraw skip the overlay.
     */
    private val bitmap:Bitmap?
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 是否显示标签
     */
    var isShow = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelImageView)
        val image = typedArray.getResourceId(R.styleable.LabelImageView_top_right_img,0)
        isShow = typedArray.getBoolean(R.styleable.LabelImageView_show, false)
        typedArray.recycle()
        // getResourceId returns the default 0 when the attribute is absent, so no bitmap is
        // decoded.
        if (image!=0){
            bitmap = BitmapFactory.decodeResource(this.resources, image)
            // The rect spans the whole bitmap, e.g. a 40x24 bitmap gives (0,0,40,24).
            rect.set(0,0, bitmap!!.width, bitmap.height)
        } else {
            bitmap = null
        }
        paint.isDither = true
    }

    override fun onDraw(canvas: Canvas?) {
        // The image is drawn first so the overlay sits above it.
        super.onDraw(canvas)
        bitmap?.let {
            if (isShow){
                // The same rect serves as source and destination, so there is no scaling.
                canvas?.drawBitmap(it, rect, rect, paint)
            }
        }

    }
}
