/*
 * Does nothing on either callback; a subclass overrides only the one it needs.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.view.View;

public class SimpleItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
