package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.cydefen.basecore.custom.view.AddAndReductView;
import com.cydefen.phoenix.R;

public class ItemShoppingcarProductBinding extends ViewDataBinding {
    public final CheckBox cbProduct;
    public final AddAndReductView addAndReduct;

    public ItemShoppingcarProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cbProduct = root.findViewById(R.id.cb_product);
        addAndReduct = root.findViewById(R.id.add_and_reduct);
    }

    public static ItemShoppingcarProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar_product, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
