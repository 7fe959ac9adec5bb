/*
 * Binds one product line of an order from an OrderItemModel. The name shown depends on
 * isRecharge(): a recharge shows the recharge account, and anything else shows the product name.
 * ivIcon is exposed but not loaded here.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydefen.phoenix.modules.business.shop.fragment.OrderItemModel;
import android.widget.TextView;
import com.cydefen.phoenix.R;

public class ItemBussOrderProductBinding extends ViewDataBinding {
    public final TextView tvName;
    private OrderItemModel mItem;
    public final ImageView ivIcon;

    public ItemBussOrderProductBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvName = root.findViewById(R.id.tv_name);
        ivIcon = root.findViewById(R.id.iv_icon);
    }

    public static ItemBussOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_buss_order_product, parent, attach);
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
        // Matches the item id used by the order-card binding. Any other id returns false.
        if (variableId == 17) { setItem((OrderItemModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item returns early, so the name keeps its previous text rather than being
        // cleared.
        if (mItem == null) return;
        // For example, a recharge item whose detail has account "A1" shows "A1". A recharge item
        // with no detail, or a product item with no product, clears the text instead.
        tvName.setText(mItem.isRecharge() ? (mItem.getRechageDetail() == null ? null : mItem.getRechageDetail().getAccount())
                : (mItem.getProduct() == null ? null : mItem.getProduct().getProName()));
    }
}
