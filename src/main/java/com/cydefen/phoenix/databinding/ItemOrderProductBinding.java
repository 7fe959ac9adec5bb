/*
 * Exposes the image, name, spec and price views of one product row inside an order, and inflates
 * that layout through DataBindingUtil. No variable is bound, so callers load the image and set the
 * three texts themselves, and executeBindings never overwrites them.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemOrderProductBinding extends ViewDataBinding {
    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvPrice;

    /**
     * Each field is found by id in root; an id missing from the layout leaves that field null.
     */
    public ItemOrderProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivProduct = root.findViewById(R.id.iv_product);
        tvName = root.findViewById(R.id.tv_name);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_product, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
