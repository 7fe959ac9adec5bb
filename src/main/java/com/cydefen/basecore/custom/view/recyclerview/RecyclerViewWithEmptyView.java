/*
 * Puts a RecyclerView inside a SwipeToLoadLayout inside this FrameLayout, with an optional empty
 * view stacked above both. The list, layout manager, adapter and the refresh and load-more
 * switches pass straight through to those two children. After a load the caller calls
 * finishLoading, which stops both spinners and then shows or hides the empty view from the
 * adapter's item count. setEmptyView may be called again and replaces the earlier empty view.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class RecyclerViewWithEmptyView extends FrameLayout {
    private final SwipeToLoadLayout swipeLayout;
    private final RecyclerView recyclerView;
    private View emptyView;

    public RecyclerViewWithEmptyView(Context context) {
        this(context, null);
    }

    /**
     * The children are built in code, so attrs only reach FrameLayout; a LinearLayoutManager is
     * the default and setLayoutManager can replace it.
     */
    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeLayout = new SwipeToLoadLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setEmptyView(@LayoutRes int layoutRes, OnEmptyViewClickListener listener) {
        if (emptyView != null) removeView(emptyView);
        // Inflated with this as parent but not attached, so its layout params come from
        // FrameLayout; it starts hidden until showEmptyView or finishLoading.
        emptyView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        emptyView.setVisibility(GONE);
        // The listener is checked on each click, so a null listener leaves the empty view
        // clickable but silent.
        emptyView.setOnClickListener(v -> {
            if (listener != null) listener.onEmptyViewClick(v);
        });
        // Added last, so it draws above the swipe layout and the list.
        addView(emptyView);
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Does nothing before setEmptyView has been called; the same holds for hideEmptyView.
     */
    public void showEmptyView() {
        if (emptyView != null) emptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(GONE);
    }

    /**
     * Call once the new rows are in the adapter, because the item count is read at this moment.
     */
    public void finishLoading() {
        setRefreshing(false);
        setLoadingMore(false);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A null adapter counts as empty, so finishLoading before setAdapter shows the empty view.
        if (adapter == null || adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        swipeLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        swipeLayout.setOnLoadMoreListener(listener);
    }

    public boolean isRefreshing() {
        return swipeLayout.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    public boolean isLoadingMore() {
        return swipeLayout.isLoadingMore();
    }

    public void setLoadingMore(boolean loadingMore) {
        swipeLayout.setLoadingMore(loadingMore);
    }

    public boolean isRefreshEnabled() {
        return swipeLayout.isRefreshEnabled();
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeLayout.setRefreshEnabled(enabled);
    }

    public boolean isLoadMoreEnabled() {
        return swipeLayout.isLoadMoreEnabled();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        swipeLayout.setLoadMoreEnabled(enabled);
    }

    public interface OnEmptyViewClickListener {
        void onEmptyViewClick(View view);
    }
}
