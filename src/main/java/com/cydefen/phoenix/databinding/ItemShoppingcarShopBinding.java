package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.cydefen.phoenix.R;

public class ItemShoppingcarShopBinding extends ViewDataBinding {
    public final CheckBox cbShop;
    public final RecyclerView rvProduct;

    public ItemShoppingcarShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cbShop = root.findViewById(R.id.cb_shop);
        rvProduct = root.findViewById(R.id.rv_product);
    }

    public static ItemShoppingcarShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar_shop, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
