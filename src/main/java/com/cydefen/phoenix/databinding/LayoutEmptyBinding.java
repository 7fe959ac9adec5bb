/*
 * Holds an empty-state view made of an image and a text, both looked up by id and set by the
 * caller. There is no inflate helper and no bound variable, so every setVariable call returns
 * false.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class LayoutEmptyBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView text;

    public LayoutEmptyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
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
