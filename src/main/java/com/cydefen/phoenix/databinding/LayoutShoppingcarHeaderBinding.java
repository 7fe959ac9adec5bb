/*
 * Binding for the shopping cart header, whose root view is itself the shop RecyclerView. It has no
 * variables, so all content comes from whatever adapter the caller sets on rvShop.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class LayoutShoppingcarHeaderBinding extends ViewDataBinding {
    public final RecyclerView rvShop;

    public LayoutShoppingcarHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout's root must be a RecyclerView, or this cast throws when the binding is built.
        rvShop = (RecyclerView) root;
    }

    public static LayoutShoppingcarHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_shoppingcar_header, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
