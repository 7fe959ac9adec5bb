/*
 * Exposes the views of one refund entry: product image, name, spec, price and status texts, plus
 * history, cancel and apply action views. No variable is bound and executeBindings is empty, so
 * callers fill every view and attach click handling. The layout is inflated through
 * DataBindingUtil.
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

public class ItemRefundListBinding extends ViewDataBinding {
    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvPrice;
    public final TextView tvStatus;
    /**
     * The three action views are plain View fields, so callers can set visibility and listeners,
     * but not text, without a cast.
     */
    public final View tvHistory;
    public final View tvCancel;
    public final View tvApply;

    public ItemRefundListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivProduct = root.findViewById(R.id.iv_product);
        tvName = root.findViewById(R.id.tv_name);
        tvSpec = root.findViewById(R.id.tv_spec);
        tvPrice = root.findViewById(R.id.tv_price);
        tvStatus = root.findViewById(R.id.tv_status);
        tvHistory = root.findViewById(R.id.tv_history);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvApply = root.findViewById(R.id.tv_apply);
    }

    public static ItemRefundListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_refund_list, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
