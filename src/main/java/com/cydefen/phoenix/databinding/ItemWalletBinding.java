/*
 * Binds one wallet record. The type name, the creation time and a signed amount are read from the
 * Wallet in mItem when executeBindings runs, after setItem has scheduled a rebind.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Wallet;

public class ItemWalletBinding extends ViewDataBinding {
    public final TextView tvTypeName;
    public final TextView tvTime;
    public final TextView tvCost;
    private Wallet mItem;

    public ItemWalletBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTypeName = root.findViewById(R.id.tv_type_name);
        tvTime = root.findViewById(R.id.tv_time);
        tvCost = root.findViewById(R.id.tv_cost);
    }

    public static ItemWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_wallet, parent, attach);
    }

    public void setItem(Wallet item) {
        mItem = item;
        requestRebind();
    }

    public Wallet getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17 is handled, and the value is cast to Wallet without a check.
        if (variableId == 17) { setItem((Wallet) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item returns early and leaves the previous texts in place.
        if (mItem == null) return;
        tvTypeName.setText(mItem.getTypeName());
        tvTime.setText(mItem.getCreateTime());
        // getIsout of 1 gives a plus sign and any other value gives a minus, so a cost of 3.5
        // shows as +3.50 or -3.50. The format uses the default locale.
        tvCost.setText(String.format("%s%.2f", mItem.getIsout() == 1 ? "+" : "-", mItem.getCost()));
    }
}
