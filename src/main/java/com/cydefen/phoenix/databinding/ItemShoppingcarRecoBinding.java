/*
 * Binds one recommended product row. An image, a name and a price are read from the
 * ShoppingcarReco held in mItem. Setting the item, directly or through setVariable, only schedules
 * a rebind. executeBindings then writes all three values into the views, and clears them when the
 * item is null.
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
import com.cydefen.phoenix.pojo.ShoppingcarReco;

import java.util.Locale;

public class ItemShoppingcarRecoBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;
    /**
     * Nothing observes this object, so later changes inside the same instance appear only after
     * another setItem or rebind.
     */
    private ShoppingcarReco mItem;

    public ItemShoppingcarRecoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemShoppingcarRecoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shoppingcar_reco, parent, attach);
    }

    public void setItem(ShoppingcarReco item) {
        mItem = item;
        requestRebind();
    }

    public ShoppingcarReco getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17 is accepted, and the value is cast to ShoppingcarReco without a check.
        if (variableId == 17) { setItem((ShoppingcarReco) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        Glide.with(ivImage).load(mItem == null ? null : mItem.getProUrl()).into(ivImage);
        tvName.setText(mItem == null ? null : mItem.getProName());
        // Locale.US fixes the decimal point, so a price of 12.5 shows as ¥12.50 on any device.
        tvPrice.setText(mItem == null ? null : String.format(Locale.US, "¥%.2f", mItem.getPrice()));
    }
}
