/*
 * Holds a TitleBar and a RecyclerViewWithEmptyView that are looked up from the root view at
 * construction. There are no bindable variables, so setVariable always reports false and
 * executeBindings does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityFootprintBinding extends ViewDataBinding {
    public final TitleBar title;
    public final RecyclerViewWithEmptyView recyclerView;

    public ActivityFootprintBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        // The holder sets the list's adapter and empty-state view; this binding only stores the
        // reference.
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
