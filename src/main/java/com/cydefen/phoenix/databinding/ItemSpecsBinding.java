/*
 * Holds one specification value row with a single TextView, tvValue, looked up once in the
 * constructor. There are no binding variables, so callers set the text directly. setVariable
 * refuses every id and executeBindings does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemSpecsBinding extends ViewDataBinding {
    public final TextView tvValue;

    public ItemSpecsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvValue = root.findViewById(R.id.tv_value);
    }

    public static ItemSpecsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_specs, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
