/*
 * Holds lookups for the bank card list layout, its common title and the list. It has no variables,
 * so it rejects every setVariable id and binds nothing, and the list is filled by whoever holds
 * the binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydefen.phoenix.R;

public class ActivityBankcardListBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RecyclerView recyclerView;

    public ActivityBankcardListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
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
