package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.RecoProduct;

public class ItemHomeHorizontalBinding extends ViewDataBinding {
    private RecoProduct mData;

    public ItemHomeHorizontalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static ItemHomeHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_horizontal, parent, attach);
    }

    public void setData(RecoProduct data) {
        mData = data;
        requestRebind();
    }

    public RecoProduct getData() {
        return mData;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
