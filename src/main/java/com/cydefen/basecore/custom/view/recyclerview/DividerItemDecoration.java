package com.cydefen.basecore.custom.view.recyclerview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A divider drawn after each item of a linear list (0 horizontal, 1 vertical); setDrawable picks
 * its look and size.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
