/*
 * Supplies items and item views for an AdapterRadioGroup, and lets one listener hear about data
 * changes. The list is kept by reference, and a null list counts as empty. After the list changes,
 * notifyDataChanged tells the registered listener, if there is one.
 */
package com.cydefen.phoenix.customview.radiogroup;

import android.view.View;

import java.util.List;

public abstract class RadioGroupAdapter<T> {
    private final List<T> data;
    private OnDataChangedListener mOnDataChangedListener;

    public RadioGroupAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(AdapterRadioGroup<T> parent, int position, T data);

    /**
     * A new listener replaces the previous one.
     */
    public void setMOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
