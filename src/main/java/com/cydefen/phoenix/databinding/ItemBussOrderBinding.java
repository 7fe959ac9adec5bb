/*
 * Binds an order card from an OrderItemModel set through setItem or setVariable id 17, and fills
 * only tvType with the order's getBNickName(). productList, an AdapterLinearLayout typed on
 * OrderItemModel, and container are exposed for the caller to fill and wire.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.modules.business.shop.fragment.OrderItemModel;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.customview.linearlayout.AdapterLinearLayout;

public class ItemBussOrderBinding extends ViewDataBinding {
    private OrderItemModel mItem;
    public final TextView tvType;
    public final AdapterLinearLayout<OrderItemModel> productList;
    public final View container;

    public ItemBussOrderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvType = root.findViewById(R.id.tv_type);
        productList = root.findViewById(R.id.product_list);
        container = root.findViewById(R.id.container);
    }

    public static ItemBussOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_buss_order, parent, attach);
    }

    public void setItem(OrderItemModel item) {
        mItem = item;
        requestRebind();
    }

    public OrderItemModel getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 17 is the same id the product-row binding uses for its item, so one call to
        // setVariable(17, model) works on either binding. Other ids return false.
        if (variableId == 17) { setItem((OrderItemModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item and an item with no order both clear tvType. getOrder() is called twice, so
        // it must return the same order each time for the check to cover the second call.
        tvType.setText(mItem == null || mItem.getOrder() == null ? null : mItem.getOrder().getBNickName());
    }
}
