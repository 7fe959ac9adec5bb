/*
 * A horizontal progress bar: a rounded track in the background colour, plus a rounded bar from the
 * left edge whose width is process/max of the view width. The bar is filled with a left-to-right
 * gradient between two colours. The constructor sets dp defaults that XML attributes can override.
 * onMeasure uses those defaults unless the size is exact, then sets both rectangles. The setters
 * recompute the bar and redraw.
 */
package com.cydefen.phoenix.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cydefen.basecore.utils.DensityUtils;
import com.cydefen.phoenix.R;

/**
 * 梯度进度条
 */

public class GradientProcessView extends View {

    private int backgroundColor = Color.parseColor("#E5E5E5");
    private int gradientStartColor = Color.parseColor("#FFBC00");
    private int gradientEndColor = Color.parseColor("#FF9A02");
    private float max = 100;
    private float process;
    private int width, height, radius;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private RectF backgroundRect;
    private RectF progressRect;
    private Shader gradientShader;

    public GradientProcessView(Context context) {
        this(context,null);
    }

    public GradientProcessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The bar uses the width stored by the constructor or the last exact measure. A max of 0 gives
     * an infinite or NaN width under float division rather than an exception.
     */
    public void setGr_max(float max) {
        this.max = max;
        progressRect.set(0, 0, process / max * width, height);
        invalidate();
    }

    public void setGr_process(float process) {
        this.process = process;
        // The fill is not clamped. For example, process 50 of max 100 on 600 px gives a right edge
        // of 300, and a process above max extends past the track.
        progressRect.set(0, 0, process / max * width, height);
        invalidate();
    }

    public GradientProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These default sizes are used for any dimension the layout does not give exactly.
        width = DensityUtils.dp2px(context,221);
        height = DensityUtils.dp2px(context,6);
        radius = DensityUtils.dp2px(context,3);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The copy takes backgroundPaint's flags, style and default colour. On screen, the shader
        // set in onDraw replaces that colour.
        progressPaint = new Paint(backgroundPaint);
        backgroundRect = new RectF();
        progressRect = new RectF();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientProcessView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.GradientProcessView_gr_radius,radius);
        max = typedArray.getFloat(R.styleable.GradientProcessView_gr_max,max);
        process = typedArray.getFloat(R.styleable.GradientProcessView_gr_process,0);
        backgroundColor = typedArray.getColor(R.styleable.GradientProcessView_gr_backgroundColor,backgroundColor);
        gradientStartColor = typedArray.getColor(R.styleable.GradientProcessView_gr_color_start,gradientStartColor);
        gradientEndColor = typedArray.getColor(R.styleable.GradientProcessView_gr_color_end,gradientEndColor);
        typedArray.recycle();
        // The colour is applied again because the XML attribute may have replaced the default that
        // was set before the attributes were read.
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // For AT_MOST and UNSPECIFIED, the stored default is used and the spec size is ignored.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = width;
        } else {
            width = widthSpecSize;
        }
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSpecSize = height;
        } else {
            height = heightSpecSize;
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);

        backgroundRect.set(0,0,widthSpecSize, heightSpecSize);
        // The filled width is process/max of the view width, e.g. 30 of 100 on 221 px gives 66.3
        // px. The setters recompute it on the measured size and redraw.
        progressRect.set(0,0,process/max*widthSpecSize,heightSpecSize);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient spans the whole view width, not just the filled part. At 50% fill, the bar
        // therefore ends at the colour halfway between the start and end colours.
        gradientShader = new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradientShader);
        // The track is drawn first so the progress bar covers it.
        canvas.drawRoundRect(backgroundRect,radius,radius,backgroundPaint);
        canvas.drawRoundRect(progressRect,radius,radius,progressPaint);
    }
}
