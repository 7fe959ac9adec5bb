/*
 * Wraps a tab view with one TextView, text, that callers fill directly. No variables are bound,
 * and there is no inflate helper, so instances come from DataBindingUtil or the constructor.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemTabSeckillBinding extends ViewDataBinding {
    public final TextView text;

    public ItemTabSeckillBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
