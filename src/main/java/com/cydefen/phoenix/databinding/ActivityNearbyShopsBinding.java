/*
 * Holds the views of a screen whose only looked-up element is the shared title layout, reached
 * through its own nested binding. No variables are bound, so executeBindings has nothing to apply.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cydefen.phoenix.R;

public class ActivityNearbyShopsBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;

    public ActivityNearbyShopsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
