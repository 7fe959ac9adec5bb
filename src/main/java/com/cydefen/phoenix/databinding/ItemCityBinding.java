/*
 * Inflates item_city and exposes its one TextView, text. It takes no variables and binds nothing,
 * so the caller sets the city name directly on that view.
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

public class ItemCityBinding extends ViewDataBinding {
    public final TextView text;

    public ItemCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_city, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, so setVariable calls on this binding change nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
