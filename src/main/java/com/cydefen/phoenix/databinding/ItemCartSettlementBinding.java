/*
 * Inflates item_cart_settlement and exposes its remark EditText. It has no variables and binds
 * nothing, so filling and reading the remark is left to the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydefen.phoenix.R;

public class ItemCartSettlementBinding extends ViewDataBinding {
    public final EditText etRemark;

    public ItemCartSettlementBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        etRemark = root.findViewById(R.id.et_remark);
    }

    public static ItemCartSettlementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cart_settlement, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so values passed through setVariable never reach etRemark.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
