/*
 * Caches the views of a detail screen: status, a logistics block with a trace container, address,
 * shop, a product container and totals. It also adds a static inflate factory. The two
 * LinearLayout containers are plain views, so any rows inside them are added by the caller.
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

public class ActivityOrderDetailBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvStatus;
    /**
     * llLogistics is kept as a plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    public final View llLogistics;
    public final TextView tvExp;
    public final LinearLayout llTrace;
    public final TextView tvAddress;
    public final TextView tvShop;
    public final LinearLayout llProducts;
    public final TextView tvTotal;
    public final TextView tvOrderMsg;

    public ActivityOrderDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvStatus = root.findViewById(R.id.tv_status);
        llLogistics = root.findViewById(R.id.ll_logistics);
        tvExp = root.findViewById(R.id.tv_exp);
        llTrace = root.findViewById(R.id.ll_trace);
        tvAddress = root.findViewById(R.id.tv_address);
        tvShop = root.findViewById(R.id.tv_shop);
        llProducts = root.findViewById(R.id.ll_products);
        tvTotal = root.findViewById(R.id.tv_total);
        tvOrderMsg = root.findViewById(R.id.tv_order_msg);
    }

    /**
     * Inflates activity_order_detail through DataBindingUtil, which builds the binding for that
     * layout. With attach true the root is added to parent; otherwise parent only supplies layout
     * parameters.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
