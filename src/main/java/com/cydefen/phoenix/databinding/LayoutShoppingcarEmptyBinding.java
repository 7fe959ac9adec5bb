/*
 * Binding for the empty shopping cart layout, which has no variables and keeps no views as fields.
 * setVariable refuses every id and a rebind writes nothing, so the layout shows only what its XML
 * sets.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class LayoutShoppingcarEmptyBinding extends ViewDataBinding {
    public LayoutShoppingcarEmptyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static LayoutShoppingcarEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_shoppingcar_empty, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
