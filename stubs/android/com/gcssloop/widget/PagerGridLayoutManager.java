// Stand-in for the pager-layoutmanager library's PagerGridLayoutManager: lays items out in pages of
// rows x columns, the pages side by side along the orientation, and scrolls along it.
package com.gcssloop.widget;

import android.graphics.Rect;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    @IntDef({VERTICAL, HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationType {
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffset;

    public PagerGridLayoutManager(int rows, int columns, @OrientationType int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int pageHeight = pageHeight();
        int cellWidth = pageWidth / mColumns;
        int cellHeight = pageHeight / mRows;
        int perPage = mRows * mColumns;
        mOffset = Math.min(mOffset, maxOffset());
        Rect insets = new Rect();
        // Every item is bound and laid out here, whether it is on screen or not. The library lays
        // out only the items in view and recycles the rest.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            int page = i / perPage;
            int row = i % perPage / mColumns;
            int column = i % mColumns;
            int left = getPaddingLeft() + column * cellWidth + (mOrientation == HORIZONTAL ? page * pageWidth - mOffset : 0);
            int top = getPaddingTop() + row * cellHeight + (mOrientation == VERTICAL ? page * pageHeight - mOffset : 0);
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dx);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dy);
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    int[] pageSnapDistance() {
        int size = mOrientation == HORIZONTAL ? pageWidth() : pageHeight();
        int distance = size <= 0 ? 0 : Math.round((float) mOffset / size) * size - mOffset;
        return mOrientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    private int scrollBy(int delta) {
        int target = Math.max(0, Math.min(maxOffset(), mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        return consumed;
    }

    private int maxOffset() {
        int perPage = mRows * mColumns;
        int pages = (getItemCount() + perPage - 1) / perPage;
        return Math.max(0, pages - 1) * (mOrientation == HORIZONTAL ? pageWidth() : pageHeight());
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
