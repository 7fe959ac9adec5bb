/*
 * Callbacks for a tap and for a long press on the item at position.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
