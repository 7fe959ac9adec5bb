/*
 * Binds an already inflated common title layout. It exposes no views and declares no variables, so
 * bind(View) only returns the binding object and nothing is ever written into the views.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutCommonTitleBinding extends ViewDataBinding {
    public LayoutCommonTitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static LayoutCommonTitleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
