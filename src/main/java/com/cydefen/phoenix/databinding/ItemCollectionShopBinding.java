/*
 * Binds a saved-shop row from a CollectionShop: nickname, detailed address and a head image loaded
 * through Glide. setShop or setVariable id 34 stores the shop and requests a rebind. tvDelete is
 * exposed but not bound.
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
import com.cydefen.phoenix.pojo.CollectionShop;

public class ItemCollectionShopBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvDelete;
    private CollectionShop mShop;

    public ItemCollectionShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
        tvDelete = root.findViewById(R.id.tv_delete);
    }

    public static ItemCollectionShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_collection_shop, parent, attach);
    }

    public void setShop(CollectionShop shop) {
        mShop = shop;
        requestRebind();
    }

    public CollectionShop getShop() {
        return mShop;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 34 is handled, with a cast that throws for a value that is not a CollectionShop.
        // Other ids return false.
        if (variableId == 34) { setShop((CollectionShop) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null shop returns at once, so the row keeps the previous name, address and image.
        if (mShop == null) return;
        tvName.setText(mShop.getNickName());
        tvAddress.setText(mShop.getAddressDetail());
        // Loads getHeadUrl() whole, unlike the product row, which splits its URL on commas.
        Glide.with(ivHead).load(mShop.getHeadUrl()).into(ivHead);
    }
}
