/*
 * Holds the caller's list by reference and makes one view per item on request. A null list counts
 * as zero items, so the layout's loop never reaches getItem in that case.
 */
package com.cydefen.phoenix.customview.linearlayout;

import android.view.View;

import java.util.List;

public abstract class LinearLayoutItemAdapter<T> {
    private final List<T> list;

    public LinearLayoutItemAdapter(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public abstract View getView(AdapterLinearLayout<T> parent, int position, T data);
}
