/*
 * Keeps the three tappable views of the dialog_map_choose layout, two choice entries named baidu
 * and gaode and a cancel entry, each found by id once when the binding is built. Callers attach
 * click listeners to these fields. Because setVariable rejects every id, nothing in the layout is
 * driven by bound data.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogMapChooseBinding extends ViewDataBinding {
    public final View baidu;
    public final View gaode;
    public final View cancel;

    public DialogMapChooseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        baidu = root.findViewById(R.id.baidu);
        gaode = root.findViewById(R.id.gaode);
        cancel = root.findViewById(R.id.cancel);
    }

    public static DialogMapChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_map_choose, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
