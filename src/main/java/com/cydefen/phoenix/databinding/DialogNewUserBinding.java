/*
 * Exposes the value text and the single button of the dialog_new_user layout. The caller writes
 * the text into tvValue and listens on btn, because no binding expressions run here. Both lookups
 * happen in the constructor, so an id absent from the layout leaves its field null.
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

public class DialogNewUserBinding extends ViewDataBinding {
    public final TextView tvValue;
    public final View btn;

    public DialogNewUserBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvValue = root.findViewById(R.id.tv_value);
        btn = root.findViewById(R.id.btn);
    }

    public static DialogNewUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_user, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
