/*
 * Holds the dialog_alert layout's message text and its tvCancel and tvConfirm views, with no data
 * binding. Setting the message and the click listeners is left to the caller.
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

public class DialogAlertBinding extends ViewDataBinding {
    public final TextView text;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogAlertBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the inflated root is added to parent. With false, parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_alert, parent, attach);
    }

    public static DialogAlertBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, since the layout's text is written directly through the
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
