/*
 * Holds references to the views of the activity_wallet layout, looked up once in the constructor,
 * and binds no data. setVariable accepts no variable and executeBindings does nothing, so callers
 * fill tvMoney and the list themselves.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityWalletBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView tvMoney;
    public final View recharge;
    public final View withdraw;
    public final RecyclerViewWithEmptyView recyclerView;

    public ActivityWalletBinding(DataBindingComponent component, View root) {
        // The 0 tells the base class that this binding observes no fields.
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvMoney = root.findViewById(R.id.tv_money);
        recharge = root.findViewById(R.id.recharge);
        withdraw = root.findViewById(R.id.withdraw);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Inflates activity_wallet and returns its binding. attach decides whether the new root is
     * added to parent.
     */
    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallet, parent, attach);
    }

    public static ActivityWalletBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports every variable id as unknown to this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
