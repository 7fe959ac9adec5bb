/*
 * Resolves a title binding and a submit text view from the root view once. The binding has no
 * variables, so setVariable returns false for all ids and executeBindings does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityIdentificationBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvSubmit;

    public ActivityIdentificationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvSubmit = root.findViewById(R.id.tv_submit);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
