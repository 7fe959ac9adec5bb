/*
 * Links the confirm and cancel views and a remark input of the dialog_refund_remark layout, so a
 * dialog can take free text and react to the two buttons. The binding has no variables, so the
 * caller reads the entered remark from etRemark; it does not flow into any model.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class DialogRefundRemarkBinding extends ViewDataBinding {
    public final TextView tvConfirm;
    public final View tvCancel;
    /**
     * etRemark returns whatever the user typed, possibly empty; no trimming or length rule is
     * applied by this binding.
     */
    public final EditText etRemark;

    public DialogRefundRemarkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvCancel = root.findViewById(R.id.tv_cancel);
        etRemark = root.findViewById(R.id.et_remark);
    }

    public static DialogRefundRemarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_refund_remark, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
