/*
 * Exposes the amount and title texts, two payment option views and a cancel view of the
 * dialog_pay_type layout. The caller writes the amount and title as plain text and listens on the
 * option views. It must do so because the binding defines no variables and its executeBindings
 * does nothing.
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

public class DialogPayTypeBinding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvTitle;
    /**
     * payType1 and payType2 are typed only as View, so callers get click and visibility handling;
     * any inner label must be found through them.
     */
    public final View payType1;
    public final View payType2;
    public final View cancel;

    public DialogPayTypeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvMoney = root.findViewById(R.id.tv_money);
        tvTitle = root.findViewById(R.id.tv_title);
        payType1 = root.findViewById(R.id.pay_type1);
        payType2 = root.findViewById(R.id.pay_type2);
        cancel = root.findViewById(R.id.cancel);
    }

    public static DialogPayTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pay_type, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
