/*
 * Binds the dialog_product_service layout to a close view and a RecyclerView, so the caller can
 * dismiss the dialog and supply the list's adapter. All content reaches the list from code,
 * because setVariable accepts no ids and executeBindings is empty. A null field means the layout
 * lacks that id.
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

public class DialogProductServiceBinding extends ViewDataBinding {
    public final View ivClose;
    public final RecyclerView recyclerView;

    public DialogProductServiceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivClose = root.findViewById(R.id.iv_close);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static DialogProductServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_product_service, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
