/*
 * Exposes the name and content text views of one product service entry and inflates its layout
 * through DataBindingUtil. setVariable accepts no id, so callers fill both texts directly.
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

public class ItemProductServiceBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvContent;

    /**
     * super gets 0, so the base class observes no fields, and only caller changes update these
     * views.
     */
    public ItemProductServiceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public static ItemProductServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_product_service, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
