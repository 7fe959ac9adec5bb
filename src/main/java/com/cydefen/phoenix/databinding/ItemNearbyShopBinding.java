/*
 * Shows one Shop: setShop stores it and requests a rebind, then executeBindings loads the head
 * image with Glide and writes the nick name and detailed address. setVariable routes id 34 to
 * setShop, so the generic binding path and the typed setter behave the same. btnDetail is only
 * located here; no listener is attached, so callers wire it.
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
import com.cydefen.phoenix.pojo.Shop;

public class ItemNearbyShopBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvAddress;
    /**
     * Typed as View, so only View methods such as setOnClickListener are available without a cast.
     */
    public final View btnDetail;
    private Shop mShop;

    public ItemNearbyShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
        btnDetail = root.findViewById(R.id.btn_detail);
    }

    public static ItemNearbyShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby_shop, parent, attach);
    }

    public void setShop(Shop shop) {
        mShop = shop;
        requestRebind();
    }

    public Shop getShop() {
        return mShop;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 34) { setShop((Shop) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no shop, url is null and both text views get null, which a TextView shows as empty.
        String url = mShop == null ? null : mShop.getHeadUrl();
        Glide.with(ivHead).load(url).into(ivHead);
        tvName.setText(mShop == null ? null : mShop.getNickName());
        tvAddress.setText(mShop == null ? null : mShop.getAddressDetail());
    }
}
