/*
 * Adapts OnItemClickListener to one abstract method: onItemClick passes view and position
 * unchanged to onItemClickListener, so a subclass writes a single method.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.view.View;

/**
 * An item click listener for a list nested in another list's row; only the click is handled.
 */
public abstract class HookRecyclerViewClickListener implements OnItemClickListener {
    public abstract void onItemClickListener(View view, int position);

    @Override
    public void onItemClick(View view, int position) {
        onItemClickListener(view, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
