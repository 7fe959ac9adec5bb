/*
 * Holds a list item's root view together with its data binding, so adapters can reach either one.
 */
package com.cydefen.basecore.custom.view.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DataBindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public DataBindingViewHolder(ViewDataBinding binding) {
        this(binding.getRoot(), binding);
    }

    /**
     * This form accepts a null binding for item views that are not bound; getBinding then returns
     * null.
     */
    public DataBindingViewHolder(View view, @Nullable ViewDataBinding binding) {
        super(view);
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public View getView() {
        return itemView;
    }
}
