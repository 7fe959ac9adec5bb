/*
 * Holds one specification group row: a name label and a LinearLayout, llValues, into which value
 * views are added from outside. It declares no binding variables, so setVariable rejects every id
 * and executeBindings has nothing to write. All content is set through the public fields.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemSpecBinding extends ViewDataBinding {
    public final TextView tvName;
    public final LinearLayout llValues;

    public ItemSpecBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        llValues = root.findViewById(R.id.ll_values);
    }

    public static ItemSpecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_spec, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
