/*
 * Wraps the dialog_new_version layout with handles to its close and confirm views, the only two
 * parts callers act on through this binding. The constructor resolves both ids once.
 * executeBindings is empty and setVariable refuses every id, so any other content is reached
 * through the root view.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogNewVersionBinding extends ViewDataBinding {
    public final View close;
    public final View confirm;

    public DialogNewVersionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        close = root.findViewById(R.id.close);
        confirm = root.findViewById(R.id.confirm);
    }

    public static DialogNewVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_version, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
