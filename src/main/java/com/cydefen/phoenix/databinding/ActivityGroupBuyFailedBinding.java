/*
 * Resolves a title binding, a status text and a back text view from the root view at construction.
 * With no variables, setVariable always returns false and executeBindings is empty, so the holder
 * supplies the status text and the back handling.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityGroupBuyFailedBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvStatus;
    public final TextView btnBack;

    public ActivityGroupBuyFailedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvStatus = root.findViewById(R.id.tv_status);
        btnBack = root.findViewById(R.id.btn_back);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
