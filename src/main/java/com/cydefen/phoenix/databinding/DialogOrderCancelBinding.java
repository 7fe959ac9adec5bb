/*
 * Gives the order cancel dialog typed access to its title, tips text, confirm and cancel buttons,
 * and a radio group of RefundReason items from dialog_order_cancel. The caller fills the texts and
 * the radio group and handles the taps. The binding itself binds no data, so every change to these
 * views is made by code holding the fields.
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
import com.cydefen.phoenix.customview.radiogroup.AdapterRadioGroup;
import com.cydefen.phoenix.pojo.RefundReason;

public class DialogOrderCancelBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTips;
    public final TextView tvConfirm;
    public final TextView tvCancel;
    /**
     * The generic type comes only from this declaration. findViewById checks just the view class
     * at the assignment, so the layout's view must be an AdapterRadioGroup, and its item type is
     * never checked at runtime.
     */
    public final AdapterRadioGroup<RefundReason> radioGroup;

    public DialogOrderCancelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTips = root.findViewById(R.id.tv_tips);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvCancel = root.findViewById(R.id.tv_cancel);
        radioGroup = root.findViewById(R.id.radio_group);
    }

    public static DialogOrderCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_order_cancel, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
