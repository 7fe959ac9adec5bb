/*
 * Holds the confirm and cancel views, two spinners, a number input and two container views of the
 * dialog_send_goods layout. A caller fills both spinners with adapters, reads the selections and
 * the typed number from these fields, and can show or hide llExpcom and llExpnum. No data flows
 * through the binding itself.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class DialogSendGoodsBinding extends ViewDataBinding {
    public final TextView tvConfirm;
    public final View tvCancel;
    public final Spinner snSendMethod;
    public final Spinner snExpcom;
    public final EditText etExpNum;
    /**
     * llExpcom and llExpnum are plain Views, offering only general operations such as visibility;
     * the spinners and input are separate references.
     */
    public final View llExpcom;
    public final View llExpnum;

    public DialogSendGoodsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvCancel = root.findViewById(R.id.tv_cancel);
        snSendMethod = root.findViewById(R.id.sn_send_method);
        snExpcom = root.findViewById(R.id.sn_expcom);
        etExpNum = root.findViewById(R.id.et_exp_num);
        llExpcom = root.findViewById(R.id.ll_expcom);
        llExpnum = root.findViewById(R.id.ll_expnum);
    }

    public static DialogSendGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_send_goods, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
