/*
 * Holds the dialog_address_select layout's title text, close view and ListView, and binds no data.
 * The list's adapter and click handling are set by the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class DialogAddressSelectBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final View close;
    public final ListView listView;

    public DialogAddressSelectBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        close = root.findViewById(R.id.close);
        listView = root.findViewById(R.id.list_view);
    }

    /**
     * Only inflate is offered here, with no bind(View), so this binding is always created by
     * inflating the layout. attach chooses whether the root joins parent.
     */
    public static DialogAddressSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_address_select, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
