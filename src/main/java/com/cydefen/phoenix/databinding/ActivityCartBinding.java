/*
 * Holds lookups for the cart layout: the title bar, the item list, the total price label and the
 * settlement view. It has no variables, so setVariable rejects every id and executeBindings does
 * nothing. The list contents and the total are pushed into these views by whoever holds the
 * binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityCartBinding extends ViewDataBinding {
    public final TitleBar title;
    public final RecyclerView recyclerView;
    public final TextView tvTotalPrice;
    public final TextView settlement;

    public ActivityCartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvTotalPrice = root.findViewById(R.id.tv_total_price);
        settlement = root.findViewById(R.id.settlement);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
