/*
 * Resolves a TitleBar, two text views and a RecyclerViewWithEmptyView from the root view at
 * construction, and exposes them as final fields. The title here is taken as a plain TitleBar
 * view, not wrapped in a nested binding as in several sibling bindings. No variables are bound, so
 * setVariable always returns false.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityContributionBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView text;
    public final TextView tvMoney;
    public final RecyclerViewWithEmptyView recyclerView;

    public ActivityContributionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        text = root.findViewById(R.id.text);
        tvMoney = root.findViewById(R.id.tv_money);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
