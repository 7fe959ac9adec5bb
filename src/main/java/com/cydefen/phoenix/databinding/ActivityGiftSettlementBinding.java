/*
 * Resolves a title binding and the layout_pay_type LinearLayout from the root view at
 * construction. No variables are bound, so setVariable returns false and executeBindings does
 * nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cydefen.phoenix.R;

public class ActivityGiftSettlementBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final LinearLayout layoutPayType;

    public ActivityGiftSettlementBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        layoutPayType = root.findViewById(R.id.layout_pay_type);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
