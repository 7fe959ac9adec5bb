/*
 * Keeps the cancel view and two option views of the dialog_sex_choose layout, resolved by id once
 * in the constructor. All three are plain Views, so the caller attaches click listeners and tells
 * which option was picked by which listener fired. The binding binds no data and accepts no
 * variables.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogSexChooseBinding extends ViewDataBinding {
    public final View tvCancel;
    public final View tvSex1;
    public final View tvSex2;

    public DialogSexChooseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvSex1 = root.findViewById(R.id.tv_sex1);
        tvSex2 = root.findViewById(R.id.tv_sex2);
    }

    public static DialogSexChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sex_choose, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
