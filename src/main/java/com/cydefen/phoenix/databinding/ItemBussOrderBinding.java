package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.customview.linearlayout.AdapterLinearLayout;

public class ItemBussOrderBinding extends ViewDataBinding {
    public final TextView tvType;
    // Raw: its item type, the adapter's OrderItemModel, is not written yet.
    public final AdapterLinearLayout productList;
    public final View container;

    public ItemBussOrderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvType = root.findViewById(R.id.tv_type);
        productList = root.findViewById(R.id.product_list);
        container = root.findViewById(R.id.container);
    }

    public static ItemBussOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_buss_order, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
