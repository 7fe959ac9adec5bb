package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogGroupShareBinding extends ViewDataBinding {
    public DialogGroupShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static DialogGroupShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_group_share, parent, attach);
    }

    public static DialogGroupShareBinding bind(View view) {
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
