/*
 * Linear-list divider that reserves space after each item and paints the drawable into it, by
 * default the theme's list divider. In VERTICAL mode the divider goes below each item and spans
 * the parent's width inside its padding. In HORIZONTAL mode it goes to the right of each item and
 * spans the parent's height inside its padding. getItemOffsets and onDraw use the same size, so
 * the divider fills exactly the space reserved for it.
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
 * A divider after each item of a linear list: below it (VERTICAL) or to its right (HORIZONTAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Any value other than VERTICAL is treated as HORIZONTAL.
     */
    private final int orientation;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // The theme may have no divider; a null drawable reserves and draws nothing.
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            // Reset explicitly, because RecyclerView reuses the Rect passed in.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Intrinsic sizes are -1 for drawables without one, so max keeps the offset at 0 or
            // more.
            outRect.set(0, 0, 0, Math.max(0, divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(0, divider.getIntrinsicWidth()), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // Starts below the bottom margin, where getItemOffsets reserved the divider's
                // height.
                int top = child.getBottom() + lp.bottomMargin;
                // Padding is left out so the line lines up with the list's content.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + Math.max(0, divider.getIntrinsicHeight()));
            } else {
                // Starts after the right margin, inside the width getItemOffsets reserved.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + Math.max(0, divider.getIntrinsicWidth()),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
