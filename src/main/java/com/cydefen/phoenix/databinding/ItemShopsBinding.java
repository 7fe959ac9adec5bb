/*
 * Binds one shop entry in search results. A head image, a name and an address come from the Shop
 * held by the ShopsViewModel. setViewModel or setVariable stores the model and schedules a rebind.
 * executeBindings reads getShop afresh on each pass, so the shop has to be on the model before
 * that pass runs.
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

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.search.shops.ShopsViewModel;
import com.cydefen.phoenix.pojo.Shop;

public class ItemShopsBinding extends ViewDataBinding {
    public final View shopLayout;
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvAddress;
    private ShopsViewModel mViewModel;

    public ItemShopsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        shopLayout = root.findViewById(R.id.shop_layout);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
    }

    public static ItemShopsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shops, parent, attach);
    }

    public void setViewModel(ShopsViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public ShopsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 29 is handled; any other id returns false and leaves the model unchanged.
        if (variableId == 29) { setViewModel((ShopsViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        Shop shop = mViewModel == null ? null : mViewModel.getShop();
        // With no model or no shop, the method returns before touching any view, so the row keeps
        // the text and image it showed before.
        if (shop == null) return;
        tvName.setText(shop.getNickName());
        tvAddress.setText(shop.getAddressDetail());
        Glide.with(ivHead).load(shop.getHeadUrl()).into(ivHead);
    }
}
