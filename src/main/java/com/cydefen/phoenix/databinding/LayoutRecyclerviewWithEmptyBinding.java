/*
 * Holds a layout whose only referenced view is a RecyclerViewWithEmptyView, found by id in the
 * constructor; the caller sets its adapter and empty view. inflate creates it through
 * DataBindingUtil. With no variables declared, setVariable rejects every id and executeBindings
 * does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class LayoutRecyclerviewWithEmptyBinding extends ViewDataBinding {
    public final RecyclerViewWithEmptyView recyclerview;

    public LayoutRecyclerviewWithEmptyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerview = root.findViewById(R.id.recyclerview);
    }

    public static LayoutRecyclerviewWithEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_recyclerview_with_empty, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
