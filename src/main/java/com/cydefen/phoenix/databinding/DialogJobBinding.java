/*
 * Caches the close control and the list of the dialog_job layout, so calling code can attach a
 * close listener and fill the RecyclerView itself. Views are looked up once in the constructor.
 * The binding carries no variables, so all list content comes from outside code.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class DialogJobBinding extends ViewDataBinding {
    public final View btnClose;
    public final RecyclerView recyclerView;

    public DialogJobBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnClose = root.findViewById(R.id.btn_close);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static DialogJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_job, parent, attach);
    }

    public static DialogJobBinding bind(View view) {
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
