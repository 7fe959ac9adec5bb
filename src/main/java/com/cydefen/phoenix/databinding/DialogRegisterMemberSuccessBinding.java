/*
 * Exposes the content text and close control of the dialog_register_member_success layout. The
 * caller sets tvContent and reacts to btnClose. setVariable refuses all ids and executeBindings is
 * empty, so the binding only saves the findViewById calls that would otherwise repeat on each use.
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

public class DialogRegisterMemberSuccessBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final View btnClose;

    public DialogRegisterMemberSuccessBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvContent = root.findViewById(R.id.tv_content);
        btnClose = root.findViewById(R.id.btn_close);
    }

    public static DialogRegisterMemberSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_member_success, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
