package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cydefen.phoenix.R;

public class LayoutRecvAddressBinding extends ViewDataBinding {
    public final View layoutAddress;

    public LayoutRecvAddressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        layoutAddress = root.findViewById(R.id.layout_address);
    }

    public static LayoutRecvAddressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
