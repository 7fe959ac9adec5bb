/*
 * Exposes the title bar, total price and action texts, item list and select-all box of the
 * shoppingcar layout, found once by id. It binds no variables and executeBindings does nothing, so
 * the fragment writes totals and checked state as the cart changes.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class FragmentShoppingcarBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView tvTotalPrice;
    public final TextView tvAction;
    public final RecyclerViewWithEmptyView recyclerView;
    /**
     * Its checked state is not tied to the list here, so keeping the two in step is left to the
     * caller.
     */
    public final CheckBox cbAll;

    public FragmentShoppingcarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvTotalPrice = root.findViewById(R.id.tv_total_price);
        tvAction = root.findViewById(R.id.tv_action);
        recyclerView = root.findViewById(R.id.recycler_view);
        cbAll = root.findViewById(R.id.cb_all);
    }

    public static FragmentShoppingcarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoppingcar, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
