/*
 * An image view that draws, over its image, a 2 dp vertical line in lineGray through its
 * horizontal centre, plus a filled dot whose top is topOffset pixels down. When latest is set, the
 * dot is a colorPrimary circle as wide as the view, and the line runs from its centre to the
 * bottom. Otherwise a gray circle of half the width sits between a line segment from the top and
 * the line below.
 */
package com.cydefen.phoenix.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cydefen.basecore.utils.DensityUtils;
import com.cydefen.phoenix.R;

public class LineView extends AppCompatImageView {

    private Paint linePaint;
    private RectF ovalRect;
    private boolean latest;
    private int offset;

    public LineView(Context context) {
        super(context);
        init(null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    /**
     * With null attrs, the defaults apply: not latest and an offset of 0.
     */
    public void init(@Nullable AttributeSet attrs) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalRect = new RectF();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.LineView);
        latest = typedArray.getBoolean(R.styleable.LineView_isLatest,false);
        offset = typedArray.getDimensionPixelOffset(R.styleable.LineView_topOffset,0);
        typedArray.recycle();
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Resources resources = getResources();
        int width = this.getWidth();
        int lineColor = ResourcesCompat.getColor(resources, R.color.lineGray, null);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(DensityUtils.dp2px(getContext(),2));
        int color = lineColor;
        float widthOffset = width/2f;
        // Starting at offset + width/2 lands on the big circle's centre, hidden under the dot
        // drawn last, or on the small circle's bottom edge.
        canvas.drawLine(widthOffset,offset+widthOffset,widthOffset,getHeight(),linePaint);
        if (latest) {
            color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
            // For example, a width of 40 and offset of 10 give a 40 px circle spanning y 10 to 50.
            ovalRect.set(0f,offset,(float)width,offset+width);
        } else {
            canvas.drawLine(widthOffset,0,widthOffset,offset,linePaint);
            // With the same numbers, the small circle spans x 10 to 30 and y 10 to 30, so the
            // segment above ends at its top.
            ovalRect.set((float) width/4,offset,width *3/4f,offset+ widthOffset);
        }

        // The dot is drawn after the lines, so it covers where they meet.
        linePaint.setColor(color);
        canvas.drawOval(ovalRect,linePaint);
    }
}
