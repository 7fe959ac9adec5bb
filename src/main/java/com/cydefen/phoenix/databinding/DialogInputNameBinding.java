/*
 * Holds direct references to the views of the dialog_input_name layout: a prompt text, an editable
 * name field, and cancel and confirm controls. A dialog can then read and wire them without
 * repeated lookups. An instance comes from inflate for a new view tree, or from bind for one that
 * is already inflated. The binding defines no variables, so nothing is pushed into the views
 * automatically.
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

public class DialogInputNameBinding extends ViewDataBinding {
    public final TextView text;
    public final EditText name;
    public final View tvCancel;
    public final TextView tvConfirm;

    public DialogInputNameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        text = root.findViewById(R.id.text);
        name = root.findViewById(R.id.name);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    /**
     * Pass attach as false when the caller adds the root view itself, as a dialog does; parent
     * then only supplies layout parameters for the inflated root.
     */
    public static DialogInputNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_input_name, parent, attach);
    }

    public static DialogInputNameBinding bind(View view) {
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
