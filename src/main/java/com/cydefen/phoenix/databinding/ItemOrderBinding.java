/*
 * Collects the views of one order card: shop name, status, a container for product rows, the total
 * and seven action views. Nothing is bound through data binding. Callers fill the text views, add
 * product rows into llProducts, and choose which action views to show and what they do. The layout
 * is inflated through DataBindingUtil.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemOrderBinding extends ViewDataBinding {
    public final TextView tvShop;
    public final TextView tvStatus;
    /**
     * Nothing in this class clears this container, and executeBindings does nothing, so views
     * added by callers stay until callers remove them.
     */
    public final LinearLayout llProducts;
    public final TextView tvTotal;
    public final View tvService;
    /**
     * The action views are typed as plain View, so only visibility and click handling are
     * available without a cast.
     */
    public final View tvCancel;
    public final View tvDelete;
    public final View tvShare;
    public final View tvEvaluate;
    public final View tvReceive;
    public final View tvPay;

    public ItemOrderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvShop = root.findViewById(R.id.tv_shop);
        tvStatus = root.findViewById(R.id.tv_status);
        llProducts = root.findViewById(R.id.ll_products);
        tvTotal = root.findViewById(R.id.tv_total);
        tvService = root.findViewById(R.id.tv_service);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvShare = root.findViewById(R.id.tv_share);
        tvEvaluate = root.findViewById(R.id.tv_evaluate);
        tvReceive = root.findViewById(R.id.tv_receive);
        tvPay = root.findViewById(R.id.tv_pay);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
