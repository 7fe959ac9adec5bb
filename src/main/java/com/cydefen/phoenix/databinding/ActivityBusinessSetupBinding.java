/*
 * Holds lookups for the business setup layout: its title and the apply control, which is typed as
 * a plain View so any widget can serve. With no variables, setVariable returns false and
 * executeBindings binds nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cydefen.phoenix.R;

public class ActivityBusinessSetupBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final View tvApply;

    public ActivityBusinessSetupBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvApply = root.findViewById(R.id.tv_apply);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
