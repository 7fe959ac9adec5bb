/*
 * Draws grid lines with one drawable, by default the theme's list divider. getItemOffsets reserves
 * a strip on the right and the bottom of each cell. onDraw paints the drawable into those strips
 * for each visible child. Both methods use the same width and height helpers, so the space
 * reserved and the space painted always match.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines: each cell gets the drawable along its right and bottom edges.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        // Reads the theme's listDivider; the drawable can be null, and then the decoration does
        // nothing.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // Every cell reserves both strips, including cells in the last column and last row.
        outRect.set(0, 0, width(), height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int w = width();
        int h = height();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The bottom strip extends by w past the right edge to fill the corner where the two
            // strips meet.
            divider.setBounds(left, bottom, right + w, bottom + h);
            divider.draw(c);
            // The right strip runs the height of the cell, including its margins.
            divider.setBounds(right, top, right + w, bottom);
            divider.draw(c);
        }
    }

    private int width() {
        // A drawable without an intrinsic width borrows its height: intrinsic width -1 and height
        // 2 give a width of 2. A drawable with neither size gives 0.
        return Math.max(0, divider.getIntrinsicWidth() > 0 ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight());
    }

    private int height() {
        return Math.max(0, divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }
}
