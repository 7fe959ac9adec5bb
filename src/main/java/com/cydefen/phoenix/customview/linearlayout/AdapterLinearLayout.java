/*
 * A LinearLayout that turns every item of an adapter into a child view at once, with no recycling.
 * Children are built only inside setAdapter, so after the data changes the adapter has to be set
 * again to redraw.
 */
package com.cydefen.phoenix.customview.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdapterLinearLayout<T> extends LinearLayout {
    private LinearLayoutItemAdapter<T> adapter;

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutItemAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(LinearLayoutItemAdapter<T> adapter) {
        this.adapter = adapter;
        // Old children are removed first, so passing null simply empties the layout.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
