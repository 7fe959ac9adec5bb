package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemGroupListBinding extends ViewDataBinding {
    public final TextView tvCountDown;
    public final View btnGroup;

    public ItemGroupListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        btnGroup = root.findViewById(R.id.btn_group);
    }

    public static ItemGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_list, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
